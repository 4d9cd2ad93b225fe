/*
 * Gson target for a list of students, each reduced to an iStudentID and a single full-name string,
 * vFullname, unlike StudentModel, which keeps first and last names apart.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentListModel {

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
    public List<StudentDetail> data = null;

    public static class StudentDetail {

        @SerializedName("iStudentID")
        @Expose
        public String iStudentID;
        @SerializedName("vFullname")
        @Expose
        public String vFullname;
    }
}
