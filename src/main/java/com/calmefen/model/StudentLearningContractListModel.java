/*
 * Gson target for a student's learning contracts. Each StudentLearningContract holds the
 * instructor, the course, the dates and the completion markers, plus a details list of Detail
 * rounds. StudentLearningContractModel reuses the same contract type for a reply that carries one
 * contract.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StudentLearningContractListModel {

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
    public List<StudentLearningContract> data = null;

    /**
     * Serialized together with its details list, so a new field here or in Detail must be of a
     * Serializable type for Java serialization of a contract to keep working.
     */
    public static class StudentLearningContract implements Serializable {

        @SerializedName("iLearningFormID")
        @Expose
        public String iLearningFormID;
        @SerializedName("vInstructor")
        @Expose
        public String vInstructor;
        @SerializedName("vCourse")
        @Expose
        public String vCourse;
        @SerializedName("dAddedDateTime")
        @Expose
        public String dAddedDateTime;
        /**
         * eFormCompleted, eLastUpdateBy and eCompleteByInstructor are kept as raw strings; nothing
         * here limits them to a set of allowed values, so callers compare them as text.
         */
        @SerializedName("eFormCompleted")
        @Expose
        public String eFormCompleted;
        @SerializedName("eLastUpdateBy")
        @Expose
        public String eLastUpdateBy;
        @SerializedName("eCompleteByInstructor")
        @Expose
        public String eCompleteByInstructor;
        @SerializedName("details")
        @Expose
        public List<Detail> details = null;
    }

    /**
     * One round of the form: the instructor's comment with the date it was added, and the
     * student's answer (improvement plan or acknowledgement) with the date it was given.
     */
    public static class Detail implements Serializable {

        @SerializedName("iLearningFormDetailID")
        @Expose
        public String iLearningFormDetailID;
        @SerializedName("tInstructorComment")
        @Expose
        public String tInstructorComment;
        @SerializedName("dAddedDateTime")
        @Expose
        public String dAddedDateTime;
        @SerializedName("tStudentComment")
        @Expose
        public String tStudentComment;
        @SerializedName("dAcknowledgeDateTime")
        @Expose
        public String dAcknowledgeDateTime;
    }
}
