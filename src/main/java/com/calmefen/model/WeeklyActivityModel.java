/*
 * Gson target for weekly activity: one StudentDetails row per student with the site, the start
 * time and a skill count, and under it a skillList of SkillList entries naming each category and
 * when it was added.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WeeklyActivityModel {

    @SerializedName("success")
    @Expose
    public String success;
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
    public List<StudentDetails> data = null;

    public static class StudentDetails implements Serializable {

        @SerializedName("vStudentID")
        @Expose
        public String vStudentID;
        @SerializedName("vStudentName")
        @Expose
        public String vStudentName;
        @SerializedName("vHostpitalName")
        @Expose
        public String vHostpitalName;
        @SerializedName("dtStartTime")
        @Expose
        public String dtStartTime;
        /**
         * Taken as sent, not computed from the size of skillList.
         */
        @SerializedName("vTotalSkills")
        @Expose
        public String vTotalSkills;
        @SerializedName("skillList")
        @Expose
        public List<SkillList> skillList = null;
    }

    /**
     * Serializable because StudentDetails writes its skillList along with itself.
     */
    public static class SkillList implements Serializable {

        @SerializedName("vCategoryName")
        @Expose
        public String vCategoryName;
        @SerializedName("dtAdded")
        @Expose
        public String dtAdded;
    }
}
