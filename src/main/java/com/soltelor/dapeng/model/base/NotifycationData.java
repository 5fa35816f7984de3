/*
 * Serializable message payload holding one string id, which points at a job completion record,
 * through a plain getter and setter.
 */
package com.soltelor.dapeng.model.base;

import java.io.Serializable;

/**
 * 消息体
 */

public class NotifycationData implements Serializable{

    String jobcompletionId; // 关联的作业数据
    public String getJobcompletionId() {
        return jobcompletionId;
    }

    public void setJobcompletionId(String jobcompletionId) {
        this.jobcompletionId = jobcompletionId;
    }
}
