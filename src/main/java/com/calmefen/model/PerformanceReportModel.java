/*
 * Gson target for a performance report: status, success, message, link, a totalTime string and a
 * data list of PerformanceListDetails rows. Each row holds hospital, skill, role, instructor and
 * session fields, start and end times, duration, comments, tags, a created date and a given
 * rating, all as strings. The row class is a non-static inner class, so Java serialization of a
 * row also writes its enclosing report.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PerformanceReportModel implements Serializable {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("success")
    @Expose
    public String success;
    /**
     * The Java name differs from the JSON key, and the annotation maps total_time onto totalTime.
     */
    @SerializedName("total_time")
    @Expose
    public String totalTime;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("link")
    @Expose
    public String link;
    @SerializedName("data")
    @Expose
    public List<PerformanceListDetails> data = null;

    public class PerformanceListDetails implements Serializable {

        @SerializedName("vHostpitalName")
        @Expose
        public String vHostpitalName;
        @SerializedName("iSkillID")
        @Expose
        public String iSkillID;
        @SerializedName("vRoleName")
        @Expose
        public String vRoleName;
        @SerializedName("vSkillName")
        @Expose
        public String vSkillName;
        @SerializedName("vCredentials")
        @Expose
        public String vCredentials;
        @SerializedName("vInstructor")
        @Expose
        public String vInstructor;
        @SerializedName("duration")
        @Expose
        public String duration;
        @SerializedName("dtEndTime")
        @Expose
        public String dtEndTime;
        @SerializedName("dtStartTime")
        @Expose
        public String dtStartTime;
        @SerializedName("tComment")
        @Expose
        public String tComment;
        @SerializedName("tRoleNote")
        @Expose
        public String tRoleNote;
        @SerializedName("tAddress")
        @Expose
        public String tAddress;
        @SerializedName("iSessionID")
        @Expose
        public String iSessionID;
        @SerializedName("tTags")
        @Expose
        public String tTags;
        @SerializedName("createdDate")
        @Expose
        public String createdDate;
        @SerializedName("givenRating")
        @Expose
        public String givenRating;
        /**
         * Has no annotation and starts false, and nothing in this class sets it, so its value
         * comes from the code that builds the list.
         */
        public boolean isHeader;

    }
}
