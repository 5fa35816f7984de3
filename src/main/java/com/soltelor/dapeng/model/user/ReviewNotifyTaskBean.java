package com.soltelor.dapeng.model.user;

import java.io.Serializable;

/**
 * 点评完成后通知刷新(EventBus).
 */
public class ReviewNotifyTaskBean implements Serializable {
    private String contentType;
    private String content;

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
