/*
 * Gson target for a student profile reply of which only ePaid is mapped; Gson drops any other keys
 * inside "data" because no field takes them.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentProfileModel {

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
    public ProfileDetails data;

    public static class ProfileDetails {

        @SerializedName("ePaid")
        @Expose
        public String ePaid;
    }
}
