/*
 * Serializable record for one task as shown on a home or task screen. It combines plain task
 * fields with a nested course bean and a nested user bean, and exposes them through getters and
 * setters. Times and ids use primitive long, so an unset value reads 0 instead of null. Yes/no
 * style values such as the delete status are strings, so readers must compare text rather than
 * test a boolean.
 */
package com.soltelor.dapeng.model.home;

import com.soltelor.dapeng.model.user.UserDataBean;

import java.io.Serializable;

public class CheckJobTaskBean implements Serializable{
    private String spare;
    private String publisher;

    /**
     * Held as a string, not a boolean, so any check must compare it against the text the data
     * carries.
     */
    private String deletestatus; // 是否已经逻辑删除

    /**
     * Both deadlines are primitive longs; when they are never set they read 0, which callers must
     * not treat as a real time.
     */
    private long releases; // 发布的最终时间
    private long submit; // 提交的最终时间

    private String spare1;

    private String taskId;

    /**
     * Primitive int, so an unset count reads 0.
     */
    private int totalcount;

    /**
     * These two have no access modifier, so other code in the same package can reach them directly
     * as well as through the accessors.
     */
    JobTastCourseBean course; // 点评师显示数据对象
    UserDataBean user; // 点评师显示的学生头像

    /**
     * Primitive long, so it reads 0 when it is never set.
     */
    private long liveClassId; // 期数ID

    /**
     * This count has no getter or setter in the class.
     */
    private long UNApproved;

    private String content; // 本期期数

    private String title; // 中间头部标题

    /**
     * Reads 0 when it is never set, the same as the other long times.
     */
    private long startdate; // 开始时间

    private String coverImg; // 首页顶部图片
    /**
     * A second cover image field next to coverImg, with its own getter and setter.
     */
    private String coverImgSamll;

    private String courseChannelTitle; // 科目名称

    /**
     * Kept as a string here, while liveClassId is a long.
     */
    private String courseId;

    private String section;

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getCoverImgSamll() {
        return coverImgSamll;
    }

    public void setCoverImgSamll(String coverImgSamll) {
        this.coverImgSamll = coverImgSamll;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getLiveClassId() {
        return liveClassId;
    }

    public void setLiveClassId(long liveClassId) {
        this.liveClassId = liveClassId;
    }

    public long getStartdate() {
        return startdate;
    }

    public void setStartdate(long startdate) {
        this.startdate = startdate;
    }

    public String getCourseChannelTitle() {
        return courseChannelTitle;
    }

    public void setCourseChannelTitle(String courseChannelTitle) {
        this.courseChannelTitle = courseChannelTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public UserDataBean getUser() {
        return user;
    }

    public void setUser(UserDataBean user) {
        this.user = user;
    }

    public JobTastCourseBean getCourse() {
        return course;
    }

    public void setCourse(JobTastCourseBean course) {
        this.course = course;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }


    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getSpare1() {
        return spare1;
    }

    public void setSpare1(String spare1) {
        this.spare1 = spare1;
    }

    public long getSubmit() {
        return submit;
    }

    public void setSubmit(long submit) {
        this.submit = submit;
    }

    public long getReleases() {
        return releases;
    }

    public void setReleases(long releases) {
        this.releases = releases;
    }

    public String getSpare() {
        return spare;
    }

    public void setSpare(String spare) {
        this.spare = spare;
    }

    public String getDeletestatus() {
        return deletestatus;
    }

    public void setDeletestatus(String deletestatus) {
        this.deletestatus = deletestatus;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }
}
