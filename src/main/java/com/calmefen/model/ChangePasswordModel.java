/*
 * Gson target for a reply with success, status, message and link plus an untyped "data" array.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChangePasswordModel {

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
     * Gson fills a List<Object> with generic maps, lists, strings, numbers or booleans, and leaves
     * it null when "data" is absent.
     */
    @SerializedName("data")
    @Expose
    public List<Object> data = null;
    @SerializedName("link")
    @Expose
    public String link;

}
