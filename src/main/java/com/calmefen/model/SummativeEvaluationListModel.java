/*
 * Gson target for a list of summative evaluations. Each SummativeEvaluation holds the instructor,
 * the student, the site, the grade, the term and the dates, the student's acknowledgement marker
 * and comment, and a details list with one Detail per objective and its rating.
 * SummativeEvaluationDetailModel parses a single evaluation with the same type.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SummativeEvaluationListModel {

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
    public List<SummativeEvaluation> data = null;

    public static class SummativeEvaluation implements Serializable {

        /**
         * The annotation, not the field name, sets the JSON key: renaming the field is harmless,
         * but changing the annotation string stops the value from parsing.
         */
        @SerializedName("iSummetiveEvaluationID")
        @Expose
        public String iSummetiveEvaluationID;
        @SerializedName("vInstructor")
        @Expose
        public String vInstructor;
        @SerializedName("vStudentName")
        @Expose
        public String vStudentName;
        @SerializedName("vHospitalName")
        @Expose
        public String vHospitalName;
        @SerializedName("vGrade")
        @Expose
        public String vGrade;
        @SerializedName("eTerm")
        @Expose
        public String eTerm;
        @SerializedName("dAddedDateTime")
        @Expose
        public String dAddedDateTime;
        /**
         * eIsAcknowledge and dAcknowledgeDateTime are separate strings and nothing here ties one
         * to the other, so code reading one should not assume the other is set.
         */
        @SerializedName("eIsAcknowledge")
        @Expose
        public String eIsAcknowledge;
        @SerializedName("dAcknowledgeDateTime")
        @Expose
        public String dAcknowledgeDateTime;
        @SerializedName("tStudentComment")
        @Expose
        public String tStudentComment;
        @SerializedName("details")
        @Expose
        public List<Detail> details = null;
    }

    /**
     * vRating is "S", "NS" or "NI".
     */
    public static class Detail implements Serializable {

        @SerializedName("vObjective")
        @Expose
        public String vObjective;
        @SerializedName("vRating")
        @Expose
        public String vRating;
        @SerializedName("tComment")
        @Expose
        public String tComment;
    }
}
