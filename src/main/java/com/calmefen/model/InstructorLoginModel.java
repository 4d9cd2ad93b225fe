/*
 * Gson target for an instructor login response: status, message, a UNIQUE_ID string and a single
 * data object rather than a list. InstructorLoginDetails holds the account ids, device type and
 * token, profile fields, tokens and timestamps, all as Strings except eNotification. Its fields
 * match the first block of LoginModel.UserDetails up to vSchoolName, plus vInstructorCode and
 * vCredentials, but the two are separate types and are not interchangeable.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InstructorLoginModel {
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("success")
    @Expose
    public String success;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * The annotation, not the field name, fixes the key, so the field can be renamed while the
     * annotation value stays UNIQUE_ID.
     */
    @SerializedName("UNIQUE_ID")
    @Expose
    public String UNIQUE_ID;
    @SerializedName("link")
    @Expose
    public String link;
    /**
     * A single object, not a list, and null when the response has no data key.
     */
    @SerializedName("data")
    @Expose
    public InstructorLoginDetails data;

    public class InstructorLoginDetails {

        @SerializedName("iUserID")
        @Expose
        public String iUserID;
        @SerializedName("iSchoolID")
        @Expose
        public String iSchoolID;
        @SerializedName("iProgramID")
        @Expose
        public String iProgramID;
        @SerializedName("iInstructorID")
        @Expose
        public String iInstructorID;
        @SerializedName("vInstructorCode")
        @Expose
        public String vInstructorCode;
        @SerializedName("vCredentials")
        @Expose
        public String vCredentials;
        @SerializedName("loginType")
        @Expose
        public String loginType;
        @SerializedName("vDeviceType")
        @Expose
        public String vDeviceType;
        @SerializedName("vDeviceToken")
        @Expose
        public String vDeviceToken;
        /**
         * Primitive int, so a missing key leaves it at 0, and 0 cannot be told apart from an
         * absent value.
         */
        @SerializedName("eNotification")
        @Expose
        public int eNotification;
        @SerializedName("vFirstName")
        @Expose
        public String vFirstName;
        @SerializedName("vLastName")
        @Expose
        public String vLastName;
        @SerializedName("vPassword")
        @Expose
        public String vPassword;
        @SerializedName("vEmail")
        @Expose
        public String vEmail;
        @SerializedName("vImage")
        @Expose
        public String vImage;
        @SerializedName("thumb")
        @Expose
        public String thumb;
        @SerializedName("isDeleted")
        @Expose
        public String isDeleted;
        @SerializedName("isVerified")
        @Expose
        public String isVerified;
        @SerializedName("eStatus")
        @Expose
        public String eStatus;
        @SerializedName("vGeneratetoken")
        @Expose
        public String vGeneratetoken;
        @SerializedName("vAccessToken")
        @Expose
        public String vAccessToken;
        @SerializedName("dtAdded")
        @Expose
        public String dtAdded;
        @SerializedName("dtUpdate")
        @Expose
        public String dtUpdate;
        @SerializedName("vProgramName")
        @Expose
        public String vProgramName;
        @SerializedName("vSchoolName")
        @Expose
        public String vSchoolName;

    }
}
