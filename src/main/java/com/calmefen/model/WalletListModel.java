/*
 * Gson target for the wallet list, where each WalletDetails row has an id, a title, a file value,
 * added and expiry dates, and an isExpired marker.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WalletListModel {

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
    public List<WalletDetails> data = null;

    public static class WalletDetails implements Serializable {

        @SerializedName("iWalletID")
        @Expose
        public String iWalletID;
        @SerializedName("vTitle")
        @Expose
        public String vTitle;
        @SerializedName("vFile")
        @Expose
        public String vFile;
        @SerializedName("dtAdded")
        @Expose
        public String dtAdded;
        @SerializedName("expiryDate")
        @Expose
        public String expiryDate;
        /**
         * Comes from the reply as a string; nothing here compares expiryDate with the current
         * date, so this flag and the date are kept exactly as the server sent them.
         */
        @SerializedName("isExpired")
        @Expose
        public String isExpired;
    }
}
