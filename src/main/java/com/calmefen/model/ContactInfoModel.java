/*
 * Gson target for a reply whose "data" object holds an email and phone in ContactInfoDetail, next
 * to the usual success, status, message and link fields.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactInfoModel {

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
     * No default instance, so data is null when the reply omits it; read vEmail or vPhone only
     * after a null check.
     */
    @SerializedName("data")
    @Expose
    public ContactInfoDetail data;
    @SerializedName("link")
    @Expose
    public String link;

    public class ContactInfoDetail {
        @SerializedName("vEmail")
        @Expose
        public String vEmail;

        @SerializedName("vPhone")
        @Expose
        public String vPhone;
    }
}
