/*
 * Plain holder for an instructor's id, names and image, with no Gson annotations.
 */
package com.calmefen.model;

public class InstructorModel {
    public String iInstructorID;
    public String vLastName;
    public String vFirstName;
    public String vImage;
}
