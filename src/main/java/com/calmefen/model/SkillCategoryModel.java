/*
 * Gson target for the skill category list, where each entry pairs an iCategoryID with a display
 * name.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SkillCategoryModel {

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
    public List<CategoryDetails> data = null;

    /**
     * Unlike many of the row types beside it, this one does not implement Serializable, so placing
     * it in an object graph written by Java serialization would fail.
     */
    public static class CategoryDetails {

        @SerializedName("iCategoryID")
        @Expose
        public String iCategoryID;
        @SerializedName("vCategoryName")
        @Expose
        public String vCategoryName;
    }
}
