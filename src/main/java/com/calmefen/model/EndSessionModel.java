/*
 * Gson target for a reply holding success, status, message and link, plus a "data" array of
 * generic Gson values that is null when absent.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EndSessionModel {

    @SerializedName("success")
    @Expose
    public String success;
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public List<Object> data = null;
    @SerializedName("link")
    @Expose
    public String link;

}
