/*
 * Serializable record of one submitted assignment as shown in a job list. It holds the student's
 * submission, the reviewer's approval fields, media links and counters. Nested beans carry the
 * related comment (CommentEBean) and the parent task (JobTaskBean). Several yes/no values are kept
 * as strings while allowApproved is a boolean, so each flag needs its own kind of check. Getters
 * return stored references directly, so changing a returned nested bean or Object field changes
 * this record.
 */
package com.soltelor.dapeng.model.home;

import java.io.Serializable;

/**
 * 作业列表Item单个项目完整
 */

public class JobCompletionBean implements Serializable{
    /**
     * The nested taskE carries its own taskId, and nothing in this class keeps the two values in
     * step.
     */
    private String taskId;
    private String avatar;
    private String nickName;
    private String level;
    private String content; // 作业完成文字
    /**
     * This is a non-static int, so it is ordinary instance data with a getter and setter, not the
     * serialization version id that Java looks for.
     */
    private int serialVersionUID;
    private String spare2;
    private String spare1;
    private String approvedContent; // 点评内容
    /**
     * A yes/no style value stored as a string, so callers compare text rather than test a boolean.
     */
    private String overdue;
    private String img; // 作业顶部图片地址
    /**
     * Stored as a string, so callers compare text to tell one state from another.
     */
    private String statu; // 作业整体统一状态
    /**
     * Primitive long, so it reads 0 when the field is never set.
     */
    private long submit; // 提交时间
    /**
     * NotifycationData has a string field with the same name, which lets a message carry this
     * record's id.
     */
    private String jobcompletionId; // 自身ID - 作业完成ID
    private String userId; // 用户ID
    private String title; // 作业完成名称标题
    private String approvedAvatar;
    /**
     * Primitive long; it reads 0 when the field is never set, for example before any approval
     * exists.
     */
    private long approvedTime;
    private String courseId;
    private String approvedNickName;
    /**
     * Typed Object, so the runtime type is whatever the data mapper produced, and callers must
     * check it before casting; the same applies to spare4 and imgInfo.
     */
    private Object spare3;
    /**
     * Primitive int, so it reads 0 rather than null when unset; commentnum and audioLength behave
     * the same way.
     */
    private int praiseNumber; // 点赞数目

    private Object spare4;
    private int audioLength; // 音频时长
    /**
     * The approved* fields hold the reviewer side of the record, apart from the student fields
     * such as avatar and nickName.
     */
    private String approvedAudio;
    /**
     * A string flag, not a boolean, so it is read by comparing text.
     */
    private String belongcurrentterm; // 作业是否属于当前期数

    private int commentnum; // 评论数目
    /**
     * Also a string flag, read by comparing text.
     */
    private String isVip; // 是否是VIP
    private CommentEBean commentE; // 内部评论的类型Bean对象
    /**
     * Stored as a double; it reads 0.0 when unset.
     */
    private double heatvalue; // 作业热度
    /**
     * Package-private, like identCode, so code in the same package can reach it without the
     * accessors.
     */
    JobTaskBean taskE; // 作业相关内部对象
    private Object imgInfo;
    /**
     * Primitive long, so it reads 0 until a time is set.
     */
    private long lastReminTime; // 上一次点评提醒时间
    private String imgSmall; // 图片小图地址
    private String consultantDirectApproved;
    String identCode;
    private String contentImgSmall; // 作业语音上面的图片
    private String contentImg; // 作业语音上面的图片
    private String jobContent; // 作业内容
    private String serialNumber; // 当前的题目序号
    private String contentVideo; // 学生作业的视频地址
    private String jobType; // 作业的类型
    private String audioTag; // 语音标题
    private String recommend; // 是否推荐
    /**
     * Defaults to false, so a record built without this value reads as not allowed.
     */
    private boolean allowApproved; // 是否允许点评
    private String audioFailed; // 语音识别失败

    /**
     * Primitive int, so an unset state reads 0.
     */
    private int vidoState; // 当前的视频状态

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getIdentCode() {
        return identCode;
    }

    public void setIdentCode(String identCode) {
        this.identCode = identCode;
    }

    public String getConsultantDirectApproved() {
        return consultantDirectApproved;
    }

    public void setConsultantDirectApproved(String consultantDirectApproved) {
        this.consultantDirectApproved = consultantDirectApproved;
    }

    public JobTaskBean getTaskE() {
        return taskE;
    }

    public void setTaskE(JobTaskBean taskE) {
        this.taskE = taskE;
    }

    public String getApprovedContent() {
        return approvedContent;
    }

    public void setApprovedContent(String approvedContent) {
        this.approvedContent = approvedContent;
    }

    public String getSpare1() {
        return spare1;
    }

    public void setSpare1(String spare1) {
        this.spare1 = spare1;
    }

    public String getSpare2() {
        return spare2;
    }

    public void setSpare2(String spare2) {
        this.spare2 = spare2;
    }

    public Object getSpare3() {
        return spare3;
    }

    public void setSpare3(Object spare3) {
        this.spare3 = spare3;
    }

    public Object getSpare4() {
        return spare4;
    }

    public void setSpare4(Object spare4) {
        this.spare4 = spare4;
    }

    public String getBelongcurrentterm() {
        return belongcurrentterm;
    }

    public void setBelongcurrentterm(String belongcurrentterm) {
        this.belongcurrentterm = belongcurrentterm;
    }

    public String getJobcompletionId() {
        return jobcompletionId;
    }

    public void setJobcompletionId(String jobcompletionId) {
        this.jobcompletionId = jobcompletionId;
    }

    public int getAudioLength() {
        return audioLength;
    }

    public void setAudioLength(int audioLength) {
        this.audioLength = audioLength;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public CommentEBean getCommentE() {
        return commentE;
    }

    public void setCommentE(CommentEBean commentE) {
        this.commentE = commentE;
    }

    public int getCommentnum() {
        return commentnum;
    }

    public void setCommentnum(int commentnum) {
        this.commentnum = commentnum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOverdue() {
        return overdue;
    }

    public void setOverdue(String overdue) {
        this.overdue = overdue;
    }

    public String getApprovedAudio() {
        return approvedAudio;
    }

    public void setApprovedAudio(String approvedAudio) {
        this.approvedAudio = approvedAudio;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getSerialVersionUID() {
        return serialVersionUID;
    }

    public void setSerialVersionUID(int serialVersionUID) {
        this.serialVersionUID = serialVersionUID;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public int getPraiseNumber() {
        return praiseNumber;
    }

    public void setPraiseNumber(int praiseNumber) {
        this.praiseNumber = praiseNumber;
    }

    public long getSubmit() {
        return submit;
    }

    public void setSubmit(long submit) {
        this.submit = submit;
    }

    public Object getImgInfo() {
        return imgInfo;
    }

    public void setImgInfo(Object imgInfo) {
        this.imgInfo = imgInfo;
    }

    public double getHeatvalue() {
        return heatvalue;
    }

    public void setHeatvalue(double heatvalue) {
        this.heatvalue = heatvalue;
    }

    public String getImgSmall() {
        return imgSmall;
    }

    public void setImgSmall(String imgSmall) {
        this.imgSmall = imgSmall;
    }

    public String getJobContent() {
        return jobContent;
    }

    public void setJobContent(String jobContent) {
        this.jobContent = jobContent;
    }

    public String getContentVideo() {
        return contentVideo;
    }

    public void setContentVideo(String contentVideo) {
        this.contentVideo = contentVideo;
    }

    public long getLastReminTime() {
        return lastReminTime;
    }

    public void setLastReminTime(long lastReminTime) {
        this.lastReminTime = lastReminTime;
    }

    public String getAudioTag() {
        return audioTag;
    }

    public void setAudioTag(String audioTag) {
        this.audioTag = audioTag;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public int getVidoState() {
        return vidoState;
    }

    public void setVidoState(int vidoState) {
        this.vidoState = vidoState;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getApprovedNickName() {
        return approvedNickName;
    }

    public void setApprovedNickName(String approvedNickName) {
        this.approvedNickName = approvedNickName;
    }

    public String getApprovedUserId() {
        return approvedUserId;
    }

    public void setApprovedUserId(String approvedUserId) {
        this.approvedUserId = approvedUserId;
    }

    /**
     * Declared below its accessors; Java allows a field anywhere in the class body, so its
     * position has no effect.
     */
    private String approvedUserId;

    public long getApprovedTime() {
        return approvedTime;
    }

    public void setApprovedTime(long approvedTime) {
        this.approvedTime = approvedTime;
    }

    public String getApprovedAvatar() {
        return approvedAvatar;
    }

    public void setApprovedAvatar(String approvedAvatar) {
        this.approvedAvatar = approvedAvatar;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getContentImgSmall() {
        return contentImgSmall;
    }

    public void setContentImgSmall(String contentImgSmall) {
        this.contentImgSmall = contentImgSmall;
    }

    public String getContentImg() {
        return contentImg;
    }

    public void setContentImg(String contentImg) {
        this.contentImg = contentImg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getStatu() {
        return statu;
    }

    public void setStatu(String statu) {
        this.statu = statu;
    }

    public boolean isAllowApproved() {
        return allowApproved;
    }

    public void setAllowApproved(boolean allowApproved) {
        this.allowApproved = allowApproved;
    }

    public void setAudioFailed(String audioFailed) {
        this.audioFailed = audioFailed;
    }

    public String getAudioFailed() {
        return audioFailed;
    }

}
