/*
 * Gson target for a profile reply whose "data" is one EditProfileDetails object with identity,
 * contact, school, program, group, term, device, payment and terms fields. All of those fields are
 * Strings, including ids and dates, so type conversion is left to the code that reads them.
 * success, message and link are strings, and status is a nullable Boolean.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditProfileModel {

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
     * No default object; null when the reply omits "data", so check before reading profile fields.
     */
    @SerializedName("data")
    @Expose
    public EditProfileDetails data;
    @SerializedName("link")
    @Expose
    public String link;

    /**
     * Inner class, so new instances need an enclosing EditProfileModel; Gson sets only the fields
     * whose keys appear in the reply.
     */
    public class EditProfileDetails {
        @SerializedName("iStudentID")
        @Expose
        public String iStudentID;
        @SerializedName("iSchoolID")
        @Expose
        public String iSchoolID;
        @SerializedName("vSchoolName")
        @Expose
        public String vSchoolName;
        @SerializedName("iInstructorID")
        @Expose
        public String iInstructorID;
        @SerializedName("vEmail")
        @Expose
        public String vEmail;
        @SerializedName("vPhone")
        @Expose
        public String vPhone;
        @SerializedName("vPassword")
        @Expose
        public String vPassword;
        @SerializedName("vFirstName")
        @Expose
        public String vFirstName;
        @SerializedName("vLastName")
        @Expose
        public String vLastName;
        /**
         * A separate key from "iStudentID" above; both map one-to-one and are not reconciled here.
         */
        @SerializedName("vStudentID")
        @Expose
        public String vStudentID;
        @SerializedName("vZip")
        @Expose
        public String vZip;
        @SerializedName("vImage")
        @Expose
        public String vImage;
        @SerializedName("thumb")
        @Expose
        public String thumb;
        @SerializedName("iGroupID")
        @Expose
        public String iGroupID;
        @SerializedName("iProgramID")
        @Expose
        public String iProgramID;
        @SerializedName("vProgramName")
        @Expose
        public String vProgramName;
        @SerializedName("vDeviceToken")
        @Expose
        public String vDeviceToken;
        @SerializedName("vDeviceType")
        @Expose
        public String vDeviceType;
        @SerializedName("eStatus")
        @Expose
        public String eStatus;
        @SerializedName("eNotification") 
        @Expose
        public String eNotification;
        @SerializedName("vFPwdToken")
        @Expose
        public String vFPwdToken;
        @SerializedName("vGeneratetoken")
        @Expose
        public String vGeneratetoken;
        @SerializedName("dtPasswordForgotRequest")
        @Expose
        public String dtPasswordForgotRequest;
        @SerializedName("dtPasswordForgot")
        @Expose
        public String dtPasswordForgot;
        /**
         * Date-like values such as dtUpdate and dtAdded stay as raw strings with no format check.
         */
        @SerializedName("dtUpdate")
        @Expose
        public String dtUpdate;
        @SerializedName("dtAdded")
        @Expose
        public String dtAdded;
        /**
         * isDeleted and isVerified arrive as strings, so callers compare them with the reply's
         * values instead of treating them as booleans.
         */
        @SerializedName("isDeleted")
        @Expose
        public String isDeleted;
        @SerializedName("dtPasswordChange")
        @Expose
        public String dtPasswordChange;
        @SerializedName("isVerified")
        @Expose
        public String isVerified;
        /**
         * ePaid and eTermsCondition are plain strings; nothing here limits them to a fixed set of
         * values.
         */
        @SerializedName("ePaid")
        @Expose
        public String ePaid;
        @SerializedName("eTermsCondition")
        @Expose
        public String eTermsCondition;
        @SerializedName("iTermID")
        @Expose
        public String iTermID;

    }
}
