package com.soltelor.dapeng.model.curse;

import java.io.Serializable;

/**
 * 课程: UNApproved 为未点评数.
 */
public class CourseBean implements Serializable {
    private String courseId;
    private String title;
    private String coverImage;
    private String UNApproved;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getUNApproved() {
        return UNApproved;
    }

    public void setUNApproved(String UNApproved) {
        this.UNApproved = UNApproved;
    }
}
