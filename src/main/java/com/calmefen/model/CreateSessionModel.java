/*
 * Gson target for a reply with success, status, message and link; "data" is an untyped array of
 * generic values and stays null if absent.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateSessionModel {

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
