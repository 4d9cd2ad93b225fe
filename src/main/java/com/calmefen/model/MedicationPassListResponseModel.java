/*
 * Gson target for a paged list of medication-pass records: a primitive status, success, message,
 * string paging counts and a data list of DataModel rows. Each row keeps vRights as one string,
 * where MedicationPassDetail keeps a rights list. Each row also adds the instructor's name.
 */
package com.calmefen.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MedicationPassListResponseModel implements Serializable {

    @SerializedName("status")
    public boolean status;
    @SerializedName("success")
    public String success;
    /**
     * The blank line below does not detach the annotation, which still binds message to the
     * message key.
     */
    @SerializedName("message")

    public String message;
    /**
     * Both counts are strings, so parse them before doing any paging arithmetic.
     */
    @SerializedName("perPageRecord")
    public String perPageRecord;
    @SerializedName("totalRecords")
    public String totalRecords;
    /**
     * Not initialised, so it is null when the data key is missing.
     */
    @SerializedName("data")
    public List<DataModel> data;

    public static class DataModel implements Serializable {

        @SerializedName("iMedicationID")
        public String iMedicationID;
        @SerializedName("iInstructorID")
        public String iInstructorID;
        @SerializedName("iStudentID")
        public String iStudentID;
        @SerializedName("vStudentName")
        public String vStudentName;
        @SerializedName("vInstructorName")
        public String vInstructorName;
        @SerializedName("vRights")
        public String vRights;
        @SerializedName("vType")
        public String vType;
        @SerializedName("tComment")
        public String tComment;
        @SerializedName("dtAcknowledgeDateTime")
        public String dtAcknowledgeDateTime;
        @SerializedName("eIsAcknowledge")
        public String eIsAcknowledge;
        @SerializedName("vStudentSignature")
        public String vStudentSignature;
        @SerializedName("dtAddedDateTime")
        public String dtAddedDateTime;
        @SerializedName("dtUpdateDateTime")
        public String dtUpdateDateTime;
        @SerializedName("eStatus")
        public String eStatus;
        @SerializedName("eDeleted")
        public String eDeleted;
        @SerializedName("eFirstCheck")
        public String eFirstCheck;
        @SerializedName("eSecondCheck")
        public String eSecondCheck;
        @SerializedName("eThirdCheck")
        public String eThirdCheck;
    }
}
