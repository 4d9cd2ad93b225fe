/*
 * Gson target for a paged response whose data list holds LeapItemModel entries. Each entry has an
 * id, title, description, file name, two timestamps, and deleted and completed flags, all kept as
 * strings. Both classes implement Serializable, so a whole list or a single item can go through
 * Java serialization.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LeapListModel implements Serializable {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("success")
    @Expose
    public String success;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("perPageRecord")
    @Expose
    public String perPageRecord;
    @SerializedName("totalRecords")
    @Expose
    public String totalRecords;
    @SerializedName("link")
    @Expose
    public String link;
    @SerializedName("data")
    @Expose
    public List<LeapItemModel> data = null;

    /**
     * Static nested class, unlike the inner classes in several models here, so it can be created
     * and serialized without an enclosing LeapListModel.
     */
    public static class LeapItemModel implements Serializable {

        @SerializedName("iLeapID")
        @Expose
        public String iLeapID;
        @SerializedName("vTitle")
        @Expose
        public String vTitle;
        @SerializedName("tDescription")
        @Expose
        public String tDescription;
        @SerializedName("dAddedDateTime")
        @Expose
        public String dAddedDateTime;
        @SerializedName("dUpdatedDateTime")
        @Expose
        public String dUpdatedDateTime;
        @SerializedName("eIsDeleted")
        @Expose
        public String eIsDeleted;
        @SerializedName("eIsCompleted")
        @Expose
        public String eIsCompleted;
        @SerializedName("vFileName")
        @Expose
        public String vFileName;

    }
}
