package com.calmefen.model;

/**
 * One row of a learning contract detail: a title and a comment, with a date shown when isDate.
 */
public class StudentLearningDetailCommentsModel {
    public String title;
    public String comment;
    public String date;
    public boolean isDate;
}
