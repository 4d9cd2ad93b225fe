/*
 * Gson target for a paged response whose data list holds NoActivityStudentDetails entries, each
 * with an internal student id, a separate student identifier and a name. The paging counts are
 * strings, and data is null when its key is absent.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NoActivityModel {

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
    public List<NoActivityStudentDetails> data = null;

    /**
     * Non-static inner class, so each instance is tied to an enclosing NoActivityModel.
     */
    public class NoActivityStudentDetails {

        @SerializedName("iStudentID")
        @Expose
        public String iStudentID;
        @SerializedName("vStudentID")
        @Expose
        public String vStudentID;
        @SerializedName("vStudentName")
        @Expose
        public String vStudentName;

    }
}
