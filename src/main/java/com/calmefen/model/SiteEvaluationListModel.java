/*
 * Gson target for a list of site evaluations; each SiteDetails row names the instructor, student
 * and site, and carries a category, a rating, a comment and the date added, all as strings.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SiteEvaluationListModel {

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
    public List<SiteDetails> data = null;

    /**
     * Also the data type of SiteEvaluationDetailModel, so adding or renaming a field here changes
     * how both replies parse.
     */
    public static class SiteDetails implements Serializable {

        @SerializedName("vInstructorName")
        @Expose
        public String vInstructorName;
        @SerializedName("vStudentName")
        @Expose
        public String vStudentName;
        @SerializedName("vHostpitalName")
        @Expose
        public String vHostpitalName;
        @SerializedName("vCategory")
        @Expose
        public String vCategory;
        /**
         * A String, not a number, so comparisons or averages need a parse first.
         */
        @SerializedName("vRating")
        @Expose
        public String vRating;
        @SerializedName("tComment")
        @Expose
        public String tComment;
        @SerializedName("dAddedDate")
        @Expose
        public String dAddedDate;
    }
}
