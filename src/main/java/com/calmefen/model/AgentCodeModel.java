/*
 * Gson target for a reply with success, status, message and link fields. Its "data" key holds one
 * AgentDetail object, whose reply keys map to shorter Java field names.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AgentCodeModel implements Serializable {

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
     * Starts as an empty AgentDetail, so a reply with no "data" key leaves blank fields rather
     * than null; an explicit JSON null still replaces it.
     */
    @SerializedName("data")
    @Expose
    public AgentDetail data = new AgentDetail();
    @SerializedName("link")
    @Expose
    public String link;

    /**
     * Inner, not static, class, so creating one with new needs an enclosing AgentCodeModel, as the
     * initializer above supplies.
     */
    public class AgentDetail {

        @SerializedName("iSchoolID")
        @Expose
        public String schoolID;
        @SerializedName("iAgentID")
        @Expose
        public String agentID;
        @SerializedName("vCode")
        @Expose
        public String code;
        @SerializedName("vAgentEmail")
        @Expose
        public String agentEmail;
        @SerializedName("vAgentFullName")
        @Expose
        public String agentFullName;

    }

}
