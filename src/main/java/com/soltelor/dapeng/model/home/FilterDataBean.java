/*
 * Holds one set of list filter choices on top of BaseData's fields. Every filter value is a
 * string, including the two time bounds, so any parsing or date comparison happens in the code
 * that reads them. Unset strings are null and the flag defaults to false.
 */
package com.soltelor.dapeng.model.home;

import com.soltelor.dapeng.model.base.BaseData;

/**
 * 点评师 - 首页 - 筛选Bean文件
 */

public class FilterDataBean extends BaseData{

    /**
     * As a boolean field its getter takes the isFileterType form rather than get.
     */
    boolean fileterType; // 当前使用筛选项目
    String jobSelectType; // 不同的切换状态
    String jobDuring; // 作业期数
    String jobSubmitType; // 作业提交状态
    String jobResults; // 作业完成情况
    /**
     * The start and end bounds are separate strings; nothing in this class checks that the start
     * comes before the end or that either one parses as a date.
     */
    String jobStartTime; // 点评开始时间
    String jobEndTime; // 点评截止时间
    /**
     * Holds the job type as free text; this class does not restrict its values.
     */
    String jobType; // 作业类型

    public boolean isFileterType() {
        return fileterType;
    }

    public void setFileterType(boolean fileterType) {
        this.fileterType = fileterType;
    }

    public String getJobSelectType() {
        return jobSelectType;
    }

    public void setJobSelectType(String jobSelectType) {
        this.jobSelectType = jobSelectType;
    }

    public String getJobDuring() {
        return jobDuring;
    }

    public void setJobDuring(String jobDuring) {
        this.jobDuring = jobDuring;
    }

    public String getJobSubmitType() {
        return jobSubmitType;
    }

    public void setJobSubmitType(String jobSubmitType) {
        this.jobSubmitType = jobSubmitType;
    }

    public String getJobResults() {
        return jobResults;
    }

    public void setJobResults(String jobResults) {
        this.jobResults = jobResults;
    }

    public String getJobStartTime() {
        return jobStartTime;
    }

    public void setJobStartTime(String jobStartTime) {
        this.jobStartTime = jobStartTime;
    }

    public String getJobEndTime() {
        return jobEndTime;
    }

    public void setJobEndTime(String jobEndTime) {
        this.jobEndTime = jobEndTime;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }
}
