/*
 * Serializable task record used as the nested taskE of JobCompletionBean. It has the same shape as
 * CheckJobTaskBean, plus a task type, a title, a nickname, image fields, a course title, an except
 * value and a deadline. Times are primitive longs that read 0 when unset, and the delete status is
 * a string. The nested course and user beans are package-private, and their getters return the
 * stored references.
 */
package com.soltelor.dapeng.model.home;

import com.soltelor.dapeng.model.user.UserDataBean;

import java.io.Serializable;

public class JobTaskBean implements Serializable{
    private String spare;
    private String publisher;

    /**
     * A string, not a boolean, so checks compare text.
     */
    private String deletestatus; // 内部字段提示是否逻辑删除

    /**
     * The release, submit, start and deadline times are all longs that read 0 until they are set.
     */
    private long releases; // 发布的最终时间
    private long submit; // 提交的最终时间

    private String spare1; // 作业内容标题

    private String content; // 作业内容
    private String taskId; // 作业ID

    /**
     * Spelled nickname in lower case, while JobCompletionBean uses nickName, so any mapping by
     * name treats the two as different keys.
     */
    private String nickname;

    /**
     * Primitive int, so it reads 0 when unset.
     */
    private int totalcount;

    /**
     * No access modifier, so same-package code can use course and user directly as well as through
     * the accessors.
     */
    JobTastCourseBean course;
    UserDataBean user;

    private long liveClassId;
    private long startdate; // 开始时间

    /**
     * This count has no getter or setter in the class.
     */
    private long UNApproved; // 未被点评作业数目
    private String courseId;
    /**
     * Free text; this class does not check it against any set of types.
     */
    private String taskType;

    private String taskTitle; // 作业题目
    private String courseChannelTitle;

    private String imgSmall;
    private String coverImg;
    private String courseTitle;

    /**
     * Plain string with a getter and setter; this class does not give it any meaning.
     */
    private String except;

    public String getExcept() {
        return except;
    }

    public void setExcept(String except) {
        this.except = except;
    }

    public long getDeadLine() {
        return deadLine;
    }

    public void setDeadLine(long deadLine) {
        this.deadLine = deadLine;
    }
    /**
     * Declared after its accessors, which Java allows; like the other times, it reads 0 when
     * unset.
     */
    private long deadLine; // 作业截止时间

    private String section;

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getImgSmall() {
        return imgSmall;
    }

    public void setImgSmall(String imgSmall) {
        this.imgSmall = imgSmall;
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

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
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

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
