/*
 * Gson target for a general login response: status, message, UNIQUE_ID, link and one UserDetails
 * object. UserDetails carries account ids, device and notification settings, profile and contact
 * fields, tokens and password-related timestamps. It also has group, term, payment and assignment
 * fields, plus past term, group and instructor id fields. Every field is a String except
 * eNotification, so callers must compare or parse flags and dates as text.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginModel {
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
     * The uppercase key is bound by the annotation, and the field name itself plays no part in
     * decoding.
     */
    @SerializedName("UNIQUE_ID")
    @Expose
    public String UNIQUE_ID;
    @SerializedName("link")
    @Expose
    public String link;
    /**
     * One object, not a list, and null when the response has no data key, so check it before
     * reading any UserDetails field.
     */
    @SerializedName("data")
    @Expose
    public UserDetails data;

    /**
     * Non-static inner class, so each instance refers to an enclosing LoginModel, and unlike
     * several other models here it does not implement Serializable.
     */
    public class UserDetails {

        @SerializedName("iUserID")
        @Expose
        public String iUserID;
        @SerializedName("iSchoolID")
        @Expose
        public String iSchoolID;
        @SerializedName("iProgramID")
        @Expose
        public String iProgramID;
        /**
         * Each id is a String that is null when its key is absent, and nothing here checks that
         * any of them is present.
         */
        @SerializedName("iInstructorID")
        @Expose
        public String iInstructorID;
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
         * Primitive int that stays 0 when the key is missing, while the String fields stay null
         * instead.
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
        @SerializedName("iStudentID")
        @Expose
        public String iStudentID;
        @SerializedName("iGroupID")
        @Expose
        public String iGroupID;
        @SerializedName("iTermID")
        @Expose
        public String iTermID;
        /**
         * Kept as a String flag, not a boolean, so comparisons must match the exact text in the
         * response.
         */
        @SerializedName("ePaid")
        @Expose
        public String ePaid;
        @SerializedName("dtSubscriptionUpdate")
        @Expose
        public String dtSubscriptionUpdate;
        @SerializedName("vTempPassword")
        @Expose
        public String vTempPassword;
        @SerializedName("vStudentID")
        @Expose
        public String vStudentID;
        @SerializedName("vFPwdToken")
        @Expose
        public String vFPwdToken;
        @SerializedName("dtPasswordForgot")
        @Expose
        public String dtPasswordForgot;
        @SerializedName("dtPasswordChange")
        @Expose
        public String dtPasswordChange;
        @SerializedName("iAssignedBy")
        @Expose
        public String iAssignedBy;
        @SerializedName("eAssignedBy")
        @Expose
        public String eAssignedBy;
        @SerializedName("dtPasswordForgotRequest")
        @Expose
        public String dtPasswordForgotRequest;
        @SerializedName("eTermsCondition")
        @Expose
        public String eTermsCondition;
        @SerializedName("dtNotification")
        @Expose
        public String dtNotification;
        @SerializedName("vZip")
        @Expose
        public String vZip;
        @SerializedName("vPhone")
        @Expose
        public String vPhone;
        /**
         * Each of these three past-id fields is a single string, not a list, so any splitting into
         * separate ids is left to the caller.
         */
        @SerializedName("pastTermIDs")
        @Expose
        public String pastTermIDs;
        @SerializedName("pastGroupIDs")
        @Expose
        public String pastGroupIDs;
        @SerializedName("pastInstructorIDs")
        @Expose
        public String pastInstructorIDs;

    }
}
