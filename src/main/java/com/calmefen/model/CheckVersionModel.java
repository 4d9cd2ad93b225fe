/*
 * Gson target for a reply whose nested Data object holds a message, vVersion and vVersionType. No
 * field carries @Expose, so a Gson set to require that annotation skips them all.
 */
package com.calmefen.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckVersionModel implements Serializable {

    @SerializedName("data")
    public Data data;
    @SerializedName("message")
    public String message;
    /**
     * Primitive int, so a missing "status_code" reads as 0.
     */
    @SerializedName("status_code")
    public int statusCode;
    @SerializedName("success")
    public String success;

    public static class Data {

        /**
         * Maps the capitalised "Message" key, separate from the outer lowercase "message" because
         * Gson matches keys by exact case.
         */
        @SerializedName("Message")
        public String message;
        @SerializedName("vVersion")
        public String vVersion;
        @SerializedName("vVersionType")
        public String vVersionType;

    }
}
