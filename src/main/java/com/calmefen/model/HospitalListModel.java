/*
 * Gson target for a reply listing HospitalData entries, each with an id, name, address, type id,
 * dLat and dLong strings, and a nested list of LocationType records read from the "location_type"
 * key.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HospitalListModel {

    @SerializedName("success")
    @Expose
    public String success;
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public List<HospitalData> data = null;
    @SerializedName("link")
    @Expose
    public String link;

    /**
     * Static nested class, so it can be created without a HospitalListModel instance.
     */
    public static class HospitalData {

        @SerializedName("iHospitalID")
        @Expose
        public String iHospitalID;
        @SerializedName("vHostpitalName")
        @Expose
        public String vHostpitalName;
        @SerializedName("tAddress")
        @Expose
        public String tAddress;
        /**
         * A single string next to the structured locationTypes list; the two are not reconciled
         * here.
         */
        @SerializedName("tTypeID")
        @Expose
        public String tTypeID;
        /**
         * dLat and dLong are strings; any numeric use needs parsing and a null check.
         */
        @SerializedName("dLat")
        @Expose
        public String dLat;
        @SerializedName("dLong")
        @Expose
        public String dLong;
        /**
         * The JSON key differs from the field name, so renaming the field keeps the mapping, but
         * the key string must match the reply.
         */
        @SerializedName("location_type")
        @Expose
        public List<LocationType> locationTypes = null;

        /**
         * Implements Serializable though HospitalData and the outer class do not; each record
         * repeats its hospital id under "iHospitalID".
         */
        public static class LocationType implements Serializable {

            @SerializedName("iTypeID")
            @Expose
            public String iTypeID;
            @SerializedName("vType")
            @Expose
            public String vType;
            @SerializedName("iHospitalID")
            @Expose
            public String hospitalId;

        }
    }
}
