/*
 * Holds a paged list response decoded by Gson: top-level flags and paging counts, plus a data list
 * of HospitalDetails, each with its own skillList of SkillDetails. Each @SerializedName gives the
 * JSON key a field is filled from. @Expose only matters when the Gson instance is built to exclude
 * fields that lack it. Both nested classes are non-static inner classes, so each holds a hidden
 * reference to an enclosing instance, and Java serialization of one also writes that enclosing
 * object, which is why the outer class implements Serializable too.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InstructorActivityLogDetailModel implements Serializable {

    /**
     * Boxed Boolean, so it stays null rather than false when the response has no status key, and
     * unboxing it directly would then throw NullPointerException.
     */
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("success")
    @Expose
    public String success;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Paging counts arrive as strings and are null when their key is absent, so parse and
     * null-check them before any arithmetic.
     */
    @SerializedName("perPageRecord")
    @Expose
    public String perPageRecord;
    @SerializedName("totalRecords")
    @Expose
    public String totalRecords;
    @SerializedName("link")
    @Expose
    public String link;
    /**
     * The explicit null matches the default, and Gson leaves it null when the data key is missing,
     * so check it before iterating.
     */
    @SerializedName("data")
    @Expose
    public List<HospitalDetails> data = null;

    public class HospitalDetails implements Serializable {

        @SerializedName("iHospitalID")
        @Expose
        public String iHospitalID;
        @SerializedName("vHostpitalName")
        @Expose
        public String vHostpitalName;
        @SerializedName("tAddress")
        @Expose
        public String tAddress;
        @SerializedName("iInstructorID")
        @Expose
        public String iInstructorID;
        @SerializedName("vTotalSkills")
        @Expose
        public String vTotalSkills;
        @SerializedName("eSessionStatus")
        @Expose
        public String eSessionStatus;
        @SerializedName("iSessionID")
        @Expose
        public String iSessionID;
        @SerializedName("dtStartTime")
        @Expose
        public String dtStartTime;
        @SerializedName("dtEndTime")
        @Expose
        public String dtEndTime;
        @SerializedName("vInstructor")
        @Expose
        public String vInstructor;
        @SerializedName("vDigitalSignatureImage")
        @Expose
        public String vDigitalSignatureImage;
        @SerializedName("vDigitalSignaturethumb")
        @Expose
        public String vDigitalSignaturethumb;
        @SerializedName("vCategoryName")
        @Expose
        public String vCategoryName;
        @SerializedName("duration")
        @Expose
        public String duration;
        @SerializedName("studentName")
        @Expose
        public String studentName;
        /**
         * Nested list for each hospital entry, which may be null even when the outer data list is
         * not.
         */
        @SerializedName("skillList")
        @Expose
        public List<SkillDetails> skillList = null;
    }

    public class SkillDetails implements Serializable {
        @SerializedName("vShortName")
        @Expose
        public String vShortName;
        @SerializedName("vCategoryName")
        @Expose
        public String vCategoryName;
        @SerializedName("dtAdded")
        @Expose
        public String dtAdded;
        @SerializedName("ratingStatus")
        @Expose
        public String ratingStatus;
        @SerializedName("givenRating")
        @Expose
        public String givenRating;
        @SerializedName("iSkillID")
        @Expose
        public String iSkillID;
        @SerializedName("iID")
        @Expose
        public String iID;
        @SerializedName("vRoleName")
        @Expose
        public String vRoleName;
        @SerializedName("tRoleNote")
        @Expose
        public String tRoleNote;
        @SerializedName("vSkillName")
        @Expose
        public String vSkillName;
        @SerializedName("iRoleID")
        @Expose
        public String iRoleID;
        @SerializedName("tTags")
        @Expose
        public String tTags;
        @SerializedName("iCategoryID")
        @Expose
        public String iCategoryID;
        @SerializedName("tComment")
        @Expose
        public String tComment;
        public boolean isSelected = false;


    }
}
