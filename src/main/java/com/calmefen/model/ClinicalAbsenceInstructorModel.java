/*
 * Gson target for a paged reply: totalRecords and perPageRecord arrive as strings alongside a list
 * of ClinicalAbsenceDetails entries, each with an id, date, reason and student name.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ClinicalAbsenceInstructorModel implements Serializable {
    @SerializedName("success")
    @Expose
    public String success;
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Kept as strings, so any paging arithmetic must parse them first and handle null when the
     * keys are absent.
     */
    @SerializedName("totalRecords")
    @Expose
    public String totalRecords;
    @SerializedName("perPageRecord")
    @Expose
    public String perPageRecord;
    @SerializedName("data")
    @Expose
    public List<ClinicalAbsenceDetails> data = null;
    @SerializedName("link")
    @Expose
    public String link;

    /**
     * Serializable inner class: Java serialization of one entry also writes its enclosing
     * ClinicalAbsenceInstructorModel.
     */
    public class ClinicalAbsenceDetails implements Serializable {
        @SerializedName("iAbsenceID")
        @Expose
        public String absenceID;
        @SerializedName("dtAbsence")
        @Expose
        public String dtAbsence;
        @SerializedName("tReason")
        @Expose
        public String reason;
        @SerializedName("vStudentName")
        @Expose
        public String studentName;
        public boolean isHeader;
    }
}
