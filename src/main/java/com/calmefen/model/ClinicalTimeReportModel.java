/*
 * Gson target for a paged reply whose "data" list holds SessionDetails entries. Each entry carries
 * start, end and duration strings, hospital and instructor fields, and its own skillList of
 * SkillList entries. All values, including ids, counts and dates, are kept as strings, so parsing
 * and formatting fall to the code that reads them. Neither the outer class nor its inner classes
 * implement Serializable.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClinicalTimeReportModel {

    @SerializedName("success")
    @Expose
    public String success;
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * totalRecords and perPageRecord must be parsed before any paging arithmetic, and are null
     * when the keys are missing.
     */
    @SerializedName("totalRecords")
    @Expose
    public String totalRecords;
    @SerializedName("perPageRecord")
    @Expose
    public String perPageRecord;
    /**
     * Null when the reply omits "data"; an empty JSON array yields an empty list instead.
     */
    @SerializedName("data")
    @Expose
    public List<SessionDetails> data = null;
    @SerializedName("link")
    @Expose
    public String link;

    /**
     * One session row; as an inner class it needs an enclosing ClinicalTimeReportModel when built
     * with new.
     */
    public class SessionDetails {
        @SerializedName("vCategoryName")
        @Expose
        public String vCategoryName;
        @SerializedName("dtStartTime")
        @Expose
        public String dtStartTime;
        @SerializedName("dtEndTime")
        @Expose
        public String dtEndTime;
        /**
         * The duration is taken as given from the reply; nothing here derives it from dtStartTime
         * and dtEndTime.
         */
        @SerializedName("duration")
        @Expose
        public String duration;
        @SerializedName("iSessionID")
        @Expose
        public String iSessionID;
        @SerializedName("iStudentID")
        @Expose
        public String iStudentID;
        @SerializedName("iInstructorID")
        @Expose
        public String iInstructorID;
        @SerializedName("vInstructor")
        @Expose
        public String vInstructor;
        @SerializedName("vStudentName")
        @Expose
        public String vStudentName;
        @SerializedName("iHospitalID")
        @Expose
        public String iHospitalID;
        /**
         * Must match the reply's "vHostpitalName" key exactly, or the field stays null.
         */
        @SerializedName("vHostpitalName")
        @Expose
        public String vHostpitalName;
        @SerializedName("tAddress")
        @Expose
        public String tAddress;
        @SerializedName("eSessionStatus")
        @Expose
        public String eSessionStatus;
        @SerializedName("dtAdded")
        @Expose
        public String dtAdded;
        /**
         * Skill count as a string; it is not checked against the size of skillList.
         */
        @SerializedName("vTotalSkills")
        @Expose
        public String vTotalSkills;
        /**
         * Parsed per session; null when a session has no "skillList" key, so callers should check
         * before iterating.
         */
        @SerializedName("skillList")
        @Expose
        public List<SkillList> skillList = null;

    }

    /**
     * Declared at the outer level, not inside SessionDetails, so it is an inner class of
     * ClinicalTimeReportModel; each skillList element is read into one.
     */
    public class SkillList {

        @SerializedName("iSkillID")
        @Expose
        public String iSkillID;
        @SerializedName("iMainSkillID")
        @Expose
        public String iMainSkillID;
        @SerializedName("iRoleID")
        @Expose
        public String iRoleID;
        @SerializedName("iCategoryID")
        @Expose
        public String iCategoryID;
        @SerializedName("vCategoryName")
        @Expose
        public String vCategoryName;
        @SerializedName("vSkillName")
        @Expose
        public String vSkillName;
        @SerializedName("vShortName")
        @Expose
        public String vShortName;
        @SerializedName("eRatingType")
        @Expose
        public String eRatingType;
        @SerializedName("vRoleName")
        @Expose
        public String vRoleName;
        @SerializedName("tRoleNote")
        @Expose
        public String tRoleNote;
        @SerializedName("tComment")
        @Expose
        public String tComment;
        @SerializedName("dtAdded")
        @Expose
        public String dtAdded;
        /**
         * ratingStatus and givenRating are independent strings; nothing here checks one against
         * the other.
         */
        @SerializedName("ratingStatus")
        @Expose
        public String ratingStatus;
        @SerializedName("givenRating")
        @Expose
        public String givenRating;

    }
}
