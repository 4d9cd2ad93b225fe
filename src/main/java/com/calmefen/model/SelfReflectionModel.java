/*
 * Gson target for a list of self-reflection entries, each holding who added it, the student, the
 * instructor, the comment text and the date it was added, kept as a plain string.
 */
package com.calmefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SelfReflectionModel {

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
    public List<SelfReflectionDetails> data = null;

    /**
     * Can be written out whole by Java serialization because every field is a String; a field of a
     * non-serializable type would make writing fail.
     */
    public static class SelfReflectionDetails implements Serializable {

        @SerializedName("addedBy")
        @Expose
        public String addedBy;
        @SerializedName("studentName")
        @Expose
        public String studentName;
        @SerializedName("instructor")
        @Expose
        public String instructor;
        @SerializedName("comment")
        @Expose
        public String comment;
        @SerializedName("dtAdded")
        @Expose
        public String dtAdded;
    }
}
