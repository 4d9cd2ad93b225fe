/*
 * Gson target for the badge count reply: one BadgeCount object holding counts for the remediation,
 * summative and learning forms, plus a total session duration.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnAcknowledgedModel {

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
    public BadgeCount data;

    /**
     * Counts arrive as numeric strings.
     */
    public static class BadgeCount {

        /**
         * Each of these is null when its key is absent, so Integer.parseInt needs a null check
         * first; parseInt also throws NumberFormatException on a string that is not numeric.
         */
        @SerializedName("remediationBadgecount")
        @Expose
        public String remediationBadgecount;
        @SerializedName("summativeformBadgecount")
        @Expose
        public String summativeformBadgecount;
        @SerializedName("learningformBadgecount")
        @Expose
        public String learningformBadgecount;
        @SerializedName("totalSessionDuration")
        @Expose
        public String totalSessionDuration;
    }
}
