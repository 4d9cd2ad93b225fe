/*
 * Gson target for a reply with success, status, message and link plus an untyped "data" array.
 * Gson fills it with generic maps, lists and primitives, or leaves it null.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommonSuccessModel {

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
