/*
 * Gson target for a reply with success, status, message, link and an untyped "data" array that
 * Gson fills with generic values or leaves null.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EditSessionModel {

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
