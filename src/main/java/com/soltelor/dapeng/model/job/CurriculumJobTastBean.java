package com.soltelor.dapeng.model.job;

import java.io.Serializable;

/**
 * 课程下的作业任务; spare1 为 VIDEO/VIDO 时是视频作业, liveClassId 为直播时间.
 */
public class CurriculumJobTastBean implements Serializable {
    private String taskId;
    private String title;
    private String spare1;
    private String coverImgSamll;
    private String coverImgSamllCompression;
    private long liveClassId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSpare1() {
        return spare1;
    }

    public void setSpare1(String spare1) {
        this.spare1 = spare1;
    }

    public String getCoverImgSamll() {
        return coverImgSamll;
    }

    public void setCoverImgSamll(String coverImgSamll) {
        this.coverImgSamll = coverImgSamll;
    }

    public String getCoverImgSamllCompression() {
        return coverImgSamllCompression;
    }

    public long getLiveClassId() {
        return liveClassId;
    }

    public void setLiveClassId(long liveClassId) {
        this.liveClassId = liveClassId;
    }
}
