/*
 * Gson target for a paged reply: a list of HistoryDetails, each with session, instructor, student,
 * hospital, timing and signature image fields and a nested skillList of SkillDetails. The outer
 * class and both inner classes implement Serializable, so the whole structure can go where Java
 * serialization is used. Every value from the reply, including counts and dates, is kept as a
 * String.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HistoryModel implements Serializable {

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
     * totalRecords and perPageRecord are strings; paging math must parse them and handle null when
     * the keys are absent.
     */
    @SerializedName("totalRecords")
    @Expose
    public String totalRecords;
    @SerializedName("perPageRecord")
    @Expose
    public String perPageRecord;
    /**
     * Null when the reply omits "data"; an empty JSON array gives an empty list instead.
     */
    @SerializedName("data")
    @Expose
    public List<HistoryDetails> data = null;
    @SerializedName("link")
    @Expose
    public String link;

    /**
     * Serializable inner class: serializing one entry on its own also writes its enclosing
     * HistoryModel, including the full data list, because the entry keeps a reference to it.
     */
    public class HistoryDetails implements Serializable{
        @SerializedName("iSessionID")
        @Expose
        public String iSessionID;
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
        @SerializedName("vHostpitalName")
        @Expose
        public String vHostpitalName;
        @SerializedName("tAddress")
        @Expose
        public String tAddress;
        @SerializedName("dtStartTime")
        @Expose
        public String dtStartTime;
        @SerializedName("dtEndTime")
        @Expose
        public String dtEndTime;
        /**
         * Taken as given from the reply; not computed from dtStartTime and dtEndTime here.
         */
        @SerializedName("duration")
        @Expose
        public String duration;
        @SerializedName("eSessionStatus")
        @Expose
        public String eSessionStatus;
        @SerializedName("vCategoryName")
        @Expose
        public String vCategoryName;
        @SerializedName("dtAdded")
        @Expose
        public String dtAdded;
        @SerializedName("vTotalSkills")
        @Expose
        public String vTotalSkills;
        /**
         * Image and thumbnail signature values are separate strings; neither is derived from the
         * other.
         */
        @SerializedName("vDigitalSignatureImage")
        @Expose
        public String vDigitalSignatureImage;
        @SerializedName("vDigitalSignaturethumb")
        @Expose
        public String vDigitalSignaturethumb;
        /**
         * Per-entry list; null when an entry has no "skillList" key, so check before iterating.
         */
        @SerializedName("skillList")
        @Expose
        public List<SkillDetails> skillList = null;

    }

    /**
     * Also a Serializable inner class, so a serialized skill carries its enclosing HistoryModel
     * too; besides the usual skill keys it maps "tTags".
     */
    public class SkillDetails implements Serializable {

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
        @SerializedName("tTags")
        @Expose
        public String tTags;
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
