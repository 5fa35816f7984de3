package com.soltelor.dapeng.model.user;

import java.io.Serializable;

/**
 * 文字点评提交结果(EventBus): mess 为提示, messageEventBusTag 为发起页面, postion 为列表位置.
 */
public class ReviewCompletedBean implements Serializable {
    private String mess;
    private boolean completed;
    private String messageEventBusTag;
    private int postion;

    public String getMess() {
        return mess;
    }

    public void setMess(String mess) {
        this.mess = mess;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public String getMessageEventBusTag() {
        return messageEventBusTag;
    }

    public void setMessageEventBusTag(String messageEventBusTag) {
        this.messageEventBusTag = messageEventBusTag;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }
}
