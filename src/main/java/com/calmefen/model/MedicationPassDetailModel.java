/*
 * Gson target for one medication-pass record: a primitive status, a message and a single
 * MedicationPassDetail. The detail holds ids, type, comment, acknowledgement and signature fields,
 * timestamps, school and student names, and three check flags. It also holds a rights list of
 * RightsList entries and a types list of MedicationTypesList entries. No field carries @Expose, so
 * a Gson instance that requires @Expose would decode none of them.
 */
package com.calmefen.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MedicationPassDetailModel implements Serializable {

    /**
     * Primitive boolean, so a missing key reads as false rather than null.
     */
    @SerializedName("status")
    public boolean status;

    /**
     * Has no annotation, so Gson matches it by its field name, success.
     */
    public String success;

    @SerializedName("message")
    public String message;

    @SerializedName("data")
    public MedicationPassDetail data;

    public static class MedicationPassDetail implements Serializable {

        @SerializedName("iMedicationID")
        public String iMedicationID;
        @SerializedName("iSchoolID")
        public String iSchoolID;
        @SerializedName("iProgramID")
        public String iProgramID;
        @SerializedName("iInstructorID")
        public String iInstructorID;
        @SerializedName("iGroupID")
        public String iGroupID;
        @SerializedName("iTermID")
        public String iTermID;
        @SerializedName("iStudentID")
        public String iStudentID;
        @SerializedName("vType")
        public String vType;
        @SerializedName("tComment")
        public String tComment;
        @SerializedName("dtAcknowledgeDateTime")
        public String dtAcknowledgeDateTime;
        @SerializedName("eIsAcknowledge")
        public String eIsAcknowledge;
        @SerializedName("vInstructor")
        public String vInstructor;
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
        @SerializedName("vSchoolName")
        public String vSchoolName;
        @SerializedName("vStudentName")
        public String vStudentName;
        /**
         * Each rights entry is an object that wraps one vRights string, rather than a bare string
         * in a list.
         */
        @SerializedName("rights")
        public List<RightsList> rights;
        /**
         * Neither list is initialised, so either is null when its key is absent.
         */
        @SerializedName("types")
        public List<MedicationTypesList> types;
        @SerializedName("eFirstCheck")
        public String eFirstCheck;
        @SerializedName("eSecondCheck")
        public String eSecondCheck;
        @SerializedName("eThirdCheck")
        public String eThirdCheck;


        /**
         * Static nested class, so it needs no outer instance, and it repeats iMedicationID
         * alongside the type id.
         */
        public static class MedicationTypesList implements Serializable {

            @SerializedName("iMedicationID")
            public String iMedicationID;
            @SerializedName("iMedicationTypeID")
            public String iMedicationTypeID;
            @SerializedName("vTypeName")
            public String vTypeName;

        }

        public static class RightsList implements Serializable {

            @SerializedName("vRights")
            public String vRights;

        }
    }
}
