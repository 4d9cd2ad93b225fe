/*
 * Gson target for a paged list response whose data holds StudentDetails entries, each with an
 * internal id, a full name and a separate student identifier. status is a boxed Boolean, and data
 * stays null when its key is absent.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InstructorActivityLogModel {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("success")
    @Expose
    public String success;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("perPageRecord")
    @Expose
    public String perPageRecord;
    @SerializedName("totalRecords")
    @Expose
    public String totalRecords;
    @SerializedName("link")
    @Expose
    public String link;
    @SerializedName("data")
    @Expose
    public List<StudentDetails> data = null;

    /**
     * Non-static inner class, so each instance refers to an enclosing InstructorActivityLogModel.
     */
    public class StudentDetails {

        @SerializedName("iStudentID")
        @Expose
        public String iStudentID;
        @SerializedName("vFullname")
        @Expose
        public String vFullname;
        @SerializedName("vStudentID")
        @Expose
        public String vStudentID;

    }
}
