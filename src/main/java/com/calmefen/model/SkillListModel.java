package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson target for a list of skills, each an id and a name plus a selection flag that has no
 * annotation.
 */
public class SkillListModel {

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
    public List<SkillDetails> data = null;

    public static class SkillDetails {

        @SerializedName("iSkillID")
        @Expose
        public String iSkillID;
        @SerializedName("vSkillName")
        @Expose
        public String vSkillName;
        /**
         * The default Gson from GsonConverterFactory.create() maps unannotated fields too, so a
         * JSON "isSelected" key would set this; otherwise it keeps its false initializer.
         */
        public boolean isSelected = false;
    }
}
