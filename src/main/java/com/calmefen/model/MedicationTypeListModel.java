/*
 * Gson target for a list of medication types: status, success, message and a data list of
 * MedicationTypeDetail entries. Each entry has a type id, a name, a deleted flag and two
 * timestamps. The entry class is static nested, so it needs no enclosing instance.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MedicationTypeListModel {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("success")
    @Expose
    public String success;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public List<MedicationTypeDetail> data = null;

    public static class MedicationTypeDetail {


        @SerializedName("iMedTypeID")
        @Expose
        public String iMedTypeID;
        @SerializedName("vTypeName")
        @Expose
        public String vTypeName;
        @SerializedName("eIsDeleted")
        @Expose
        public String eIsDeleted;
        @SerializedName("dtAddedDateTime")
        @Expose
        public String dtAddedDateTime;
        @SerializedName("dUpdatedDateTime")
        @Expose
        public String dUpdatedDateTime;

    }
}
