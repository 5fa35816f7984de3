package com.soltelor.dapeng.model.job;

import com.soltelor.dapeng.model.curse.CourseChannelBean;

import java.io.Serializable;

/**
 * 作业任务列表项.
 */
public class CurriculumJobSuccessBean implements Serializable {
    private CurriculumJobTastBean taskE;
    private CourseChannelBean courseChannel;
    private long UNApproved;

    public CurriculumJobTastBean getTaskE() {
        return taskE;
    }

    public void setTaskE(CurriculumJobTastBean taskE) {
        this.taskE = taskE;
    }

    public CourseChannelBean getCourseChannel() {
        return courseChannel;
    }

    public void setCourseChannel(CourseChannelBean courseChannel) {
        this.courseChannel = courseChannel;
    }

    public long getUNApproved() {
        return UNApproved;
    }

    public void setUNApproved(long UNApproved) {
        this.UNApproved = UNApproved;
    }
}
