/*
 * Gson maps the envelope keys and a data array onto these fields, with each element becoming an
 * SBARRDetails. SBARRDetailModel reuses the same element type for a single record.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SBARRListModel {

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
    /**
     * Left null when the data key is missing.
     */
    @SerializedName("data")
    @Expose
    public List<SBARRDetails> data = null;

    /**
     * Serializable and static, so one record can be handed on by Java serialization without the
     * outer list object.
     */
    public static class SBARRDetails implements Serializable {

        @SerializedName("iSbarrID")
        @Expose
        public String iSbarrID;
        @SerializedName("dtAdded")
        @Expose
        public String dtAdded;
        @SerializedName("vHostpitalName")
        @Expose
        public String vHostpitalName;
        @SerializedName("vInstructor")
        @Expose
        public String vInstructor;
        @SerializedName("vStudentName")
        @Expose
        public String vStudentName;
        @SerializedName("tSituation")
        @Expose
        public String tSituation;
        @SerializedName("tBackground")
        @Expose
        public String tBackground;
        @SerializedName("tAssessment")
        @Expose
        public String tAssessment;
        @SerializedName("tRecommendation")
        @Expose
        public String tRecommendation;
        @SerializedName("tResponse")
        @Expose
        public String tResponse;
        /**
         * Five text keys appear twice, once bare above and once with the Instructor suffix here,
         * and each key goes to its own field.
         */
        @SerializedName("tSituationInstructor")
        @Expose
        public String tSituationInstructor;
        @SerializedName("tBackgroundInstructor")
        @Expose
        public String tBackgroundInstructor;
        @SerializedName("tAssessmentInstructor")
        @Expose
        public String tAssessmentInstructor;
        @SerializedName("tRecommendationInstructor")
        @Expose
        public String tRecommendationInstructor;
        @SerializedName("tResponseInstructor")
        @Expose
        public String tResponseInstructor;
    }
}
