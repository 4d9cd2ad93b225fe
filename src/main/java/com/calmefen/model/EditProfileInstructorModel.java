/*
 * Gson target for a profile reply in which "data" is one InstructorProfileModel object with
 * identity, school, program, group, term, device, notification and password-reset fields. Every
 * value in that object, including ids, dates and flags, is typed as String, so comparisons and
 * conversions happen in the reading code. The outer class maps no "link" key, and neither class
 * implements Serializable.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditProfileInstructorModel {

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
     * Null when the reply lacks "data"; Gson skips any profile key not declared below.
     */
    @SerializedName("data")
    @Expose
    public InstructorProfileModel data;


    public class InstructorProfileModel {

        @SerializedName("iInstructorID")
        @Expose
        public String iInstructorID;
        @SerializedName("iAddedBy")
        @Expose
        public String iAddedBy;
        @SerializedName("eAddedBy")
        @Expose
        public String eAddedBy;
        @SerializedName("iSchoolID")
        @Expose
        public String iSchoolID;
        @SerializedName("vSchoolName")
        @Expose
        public String vSchoolName;
        /**
         * One string rather than a list; any splitting into separate ids is left to the caller.
         */
        @SerializedName("tPastSchoolIDs")
        @Expose
        public String tPastSchoolIDs;
        @SerializedName("vEmail")
        @Expose
        public String vEmail;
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
         * Date-like values such as this one stay as raw strings; no format is enforced here.
         */
        @SerializedName("dtNotification")
        @Expose
        public String dtNotification;
        @SerializedName("eNotification")
        @Expose
        public String eNotification;
        @SerializedName("dtPasswordForgot")
        @Expose
        public String dtPasswordForgot;
        @SerializedName("dtPasswordForgotRequest")
        @Expose
        public String dtPasswordForgotRequest;
        @SerializedName("vFPwdToken")
        @Expose
        public String vFPwdToken;
        @SerializedName("vDeviceType")
        @Expose
        public String vDeviceType;
        @SerializedName("eStatus")
        @Expose
        public String eStatus;
        @SerializedName("vDeviceToken")
        @Expose
        public String vDeviceToken;
        @SerializedName("vGeneratetoken")
        @Expose
        public String vGeneratetoken;
        @SerializedName("dtUpdate")
        @Expose
        public String dtUpdate;
        @SerializedName("dtAdded")
        @Expose
        public String dtAdded;
        /**
         * isDeleted and isVerified are strings, not booleans, so callers must compare them with
         * the reply's values explicitly.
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
        @SerializedName("vInstructorCode")
        @Expose
        public String vInstructorCode;
        @SerializedName("vGender")
        @Expose
        public String vGender;
        @SerializedName("iGroupID")
        @Expose
        public String iGroupID;
        @SerializedName("iProgramID")
        @Expose
        public String iProgramID;
        @SerializedName("vProgramName")
        @Expose
        public String vProgramName;
        /**
         * vImage and thumb are separate reply strings; neither is derived from the other here.
         */
        @SerializedName("vImage")
        @Expose
        public String vImage;
        @SerializedName("thumb")
        @Expose
        public String thumb;
        @SerializedName("iTermID")
        @Expose
        public String iTermID;
        @SerializedName("pastTermIDs")
        @Expose
        public String pastTermIDs;
        @SerializedName("vCredentials")
        @Expose
        public String vCredentials;
        @SerializedName("pastGroupIDs")
        @Expose
        public String pastGroupIDs;
        @SerializedName("pastProgramIDs")
        @Expose
        public String pastProgramIDs;

    }

}
