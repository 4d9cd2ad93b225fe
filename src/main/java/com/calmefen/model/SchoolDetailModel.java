/*
 * Gson target for a school lookup reply: the usual envelope fields plus a list of schools, each
 * with its own list of programs, so reading a program means walking data and then each school's
 * programList.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchoolDetailModel {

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
    public List<SchoolDetails> data = null;

    public static class SchoolDetails {

        @SerializedName("iSchoolID")
        @Expose
        public String iSchoolID;
        @SerializedName("vSchoolName")
        @Expose
        public String vSchoolName;
        @SerializedName("vZip")
        @Expose
        public String vZip;
        @SerializedName("programList")
        @Expose
        public List<ProgramList> programList = null;
    }

    public static class ProgramList {

        @SerializedName("iProgramID")
        @Expose
        public String iProgramID;
        @SerializedName("vProgramName")
        @Expose
        public String vProgramName;
    }
}
