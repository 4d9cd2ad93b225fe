/*
 * Gson reads the envelope keys success, status, message and link, and a data array whose items
 * become RemediationDetails.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemediationListModel {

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
     * Initialized to null, so a response without a data key leaves it null rather than empty;
     * check before iterating.
     */
    @SerializedName("data")
    @Expose
    public List<RemediationDetails> data = null;

    /**
     * Items are plain objects, not Serializable.
     */
    public static class RemediationDetails {

        @SerializedName("iRemediationID")
        @Expose
        public String iRemediationID;
        @SerializedName("vInstructor")
        @Expose
        public String vInstructor;
        @SerializedName("vStudentName")
        @Expose
        public String vStudentName;
        @SerializedName("vCategory")
        @Expose
        public String vCategory;
        @SerializedName("tImprovement")
        @Expose
        public String tImprovement;
        @SerializedName("isAcknowledge")
        @Expose
        public String isAcknowledge;
        @SerializedName("dAcknowledgeDateTime")
        @Expose
        public String dAcknowledgeDateTime;
        /**
         * dtAdded exists here but not in RemediationDetail.Data, so a single-record parse drops
         * that key.
         */
        @SerializedName("dtAdded")
        @Expose
        public String dtAdded;
    }
}
