/*
 * Gson target for a list of sessions. Each SessionDetail carries instructor, site, start and end
 * time, duration and signature image values, plus the skills logged in it as SkillDetail rows.
 * Times, durations and counts all arrive as strings, so any arithmetic or date handling has to
 * parse them first.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SessionListModel {

    @SerializedName("success")
    @Expose
    public String success;
    /**
     * A boxed Boolean: it is null when the reply lacks the key, and using it directly as a
     * condition then throws a NullPointerException.
     */
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("link")
    @Expose
    public String link;
    @SerializedName("data")
    @Expose
    public List<SessionDetail> data = null;

    /**
     * Java serialization of a session also writes its skillList, so every type reached from here
     * must stay Serializable, or writing fails with NotSerializableException.
     */
    public static class SessionDetail implements Serializable {

        @SerializedName("iSessionID")
        @Expose
        public String iSessionID;
        @SerializedName("iInstructorID")
        @Expose
        public String iInstructorID;
        @SerializedName("vInstructorCode")
        @Expose
        public String vInstructorCode;
        @SerializedName("vInstructor")
        @Expose
        public String vInstructor;
        @SerializedName("vHostpitalName")
        @Expose
        public String vHostpitalName;
        @SerializedName("dtStartTime")
        @Expose
        public String dtStartTime;
        @SerializedName("dtEndTime")
        @Expose
        public String dtEndTime;
        /**
         * Taken as sent; nothing here derives it from dtStartTime and dtEndTime.
         */
        @SerializedName("duration")
        @Expose
        public String duration;
        @SerializedName("vTotalSkills")
        @Expose
        public String vTotalSkills;
        @SerializedName("vDigitalSignatureImage")
        @Expose
        public String vDigitalSignatureImage;
        @SerializedName("skillList")
        @Expose
        public List<SkillDetail> skillList = null;
    }

    public static class SkillDetail implements Serializable {

        @SerializedName("iID")
        @Expose
        public String iID;
        @SerializedName("iSkillID")
        @Expose
        public String iSkillID;
        @SerializedName("iCategoryID")
        @Expose
        public String iCategoryID;
        @SerializedName("iRoleID")
        @Expose
        public String iRoleID;
        @SerializedName("vSkillName")
        @Expose
        public String vSkillName;
        @SerializedName("vShortName")
        @Expose
        public String vShortName;
        @SerializedName("tRoleNote")
        @Expose
        public String tRoleNote;
        @SerializedName("ratingStatus")
        @Expose
        public String ratingStatus;
        @SerializedName("givenRating")
        @Expose
        public String givenRating;
        /**
         * A single string, not a list, so any handling of individual tags has to split it first.
         */
        @SerializedName("tTags")
        @Expose
        public String tTags;
        @SerializedName("tComment")
        @Expose
        public String tComment;
    }
}
