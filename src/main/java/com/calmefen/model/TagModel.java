/*
 * Gson target for a list of tags, each an iTagID and a name plus a selection flag that has no
 * annotation.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TagModel {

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
    public List<TagDetail> data = null;

    public static class TagDetail implements Serializable {

        @SerializedName("iTagID")
        @Expose
        public String iTagID;
        @SerializedName("vTagName")
        @Expose
        public String vTagName;
        /**
         * Starts false from its initializer; the default Gson still maps unannotated fields, so
         * during parsing only a JSON "isSelected" key would change it.
         */
        public boolean isSelected = false;
    }
}
