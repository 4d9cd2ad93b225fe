/*
 * Gson target for a list of participation roles, where each RoleDetail gives a role id, name and
 * short name.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ParticipationRoleModel {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("success")
    @Expose
    public String success;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public List<RoleDetail> data = null;

    public class RoleDetail {

        @SerializedName("iRoleID")
        @Expose
        public String iRoleID;
        @SerializedName("vRoleName")
        @Expose
        public String vRoleName;
        @SerializedName("vShortName")
        @Expose
        public String vShortName;
        public boolean isChecked;
    }
}
