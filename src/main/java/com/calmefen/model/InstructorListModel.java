/*
 * Gson target for an instructor list response: status flags, a message and link, and a data list
 * of InstructorDetails whose id, name parts, email, credentials and code are all strings. No
 * paging fields are declared, so any such keys in the JSON are ignored.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InstructorListModel {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("success")
    @Expose
    public String success;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("link")
    @Expose
    public String link;
    /**
     * Null rather than empty when the response carries no data key.
     */
    @SerializedName("data")
    @Expose
    public List<InstructorDetails> data = null;

    public class InstructorDetails {

        @SerializedName("iInstructorID")
        @Expose
        public String iInstructorID;
        @SerializedName("vFullname")
        @Expose
        public String vFullname;
        @SerializedName("vFirstName")
        @Expose
        public String vFirstName;
        @SerializedName("vLastName")
        @Expose
        public String vLastName;
        @SerializedName("vEmail")
        @Expose
        public String vEmail;
        @SerializedName("vCredentials")
        @Expose
        public String vCredentials;
        @SerializedName("vInstructorCode")
        @Expose
        public String vInstructorCode;

    }
}
