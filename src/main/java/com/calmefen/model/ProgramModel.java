/*
 * Gson target for a program list response: status, success, message, link and a data list of
 * ProgramDetails, each pairing a program id with a program name. data is null when its key is
 * absent.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProgramModel {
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
    @SerializedName("data")
    @Expose
    public List<ProgramDetails> data = null;

    public class ProgramDetails {

        @SerializedName("iProgramID")
        @Expose
        public String iProgramID;
        @SerializedName("vProgramName")
        @Expose
        public String vProgramName;

    }
}
