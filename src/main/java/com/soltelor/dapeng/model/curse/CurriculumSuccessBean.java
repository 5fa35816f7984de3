/*
 * One curriculum entry that pairs a course with a course channel and holds a count of items not
 * yet approved. The getters hand back the stored references directly, so changing a returned bean
 * changes this entry.
 */
package com.soltelor.dapeng.model.curse;

import java.io.Serializable;

/**
 * 顾问 - 课程 作业类对象内部数据成功类Bean
 */

public class CurriculumSuccessBean implements Serializable{
    private CourseBean course;
    /**
     * As a primitive long this reads 0 when the field is never set, so it cannot tell a zero count
     * apart from an absent one.
     */
    private long UNApproved;
    private CourseChannelBean courseChannel;

    public CourseBean getCourse() {
        return course;
    }

    public void setCourse(CourseBean course) {
        this.course = course;
    }

    public long getUNApproved() {
        return UNApproved;
    }

    public void setUNApproved(long UNApproved) {
        this.UNApproved = UNApproved;
    }

    public CourseChannelBean getCourseChannel() {
        return courseChannel;
    }

    public void setCourseChannel(CourseChannelBean courseChannel) {
        this.courseChannel = courseChannel;
    }
}
