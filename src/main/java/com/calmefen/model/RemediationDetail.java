/*
 * Gson fills this from an envelope of success, status, message and link, plus a single data object
 * read into Data.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RemediationDetail {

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
     * Stays null when the JSON has no data key. Its type is Serializable, so it can travel on its
     * own in an Intent or Bundle.
     */
    @SerializedName("data")
    @Expose
    public Data data;

    /**
     * vCategory is a comma-separated list of categories.
     */
    public static class Data implements Serializable {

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
        /**
         * The acknowledgement flag and its time are kept as raw strings; no parsing happens here.
         */
        @SerializedName("isAcknowledge")
        @Expose
        public String isAcknowledge;
        @SerializedName("dAcknowledgeDateTime")
        @Expose
        public String dAcknowledgeDateTime;
    }
}
