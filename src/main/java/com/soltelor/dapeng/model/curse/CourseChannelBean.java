package com.soltelor.dapeng.model.curse;

import java.io.Serializable;

/**
 * 课程的期(频道).
 */
public class CourseChannelBean implements Serializable {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
