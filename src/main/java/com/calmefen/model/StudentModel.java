package com.calmefen.model;

/**
 * Student node of the chat database; no annotations, keys equal the field names.
 */
public class StudentModel {
    public String iStudentID;
    public String vLastName;
    public String vFirstName;
    public String vImage;
}
