package com.soltelor.dapeng.model.home;

import java.io.Serializable;

/**
 * 作业下的评论: 内容, 时间, 评论人.
 */
public class CommentEBean implements Serializable {
    private String commentContent;
    private String commentTime;
    private String nickName;
    private String avatar;
    private String userId;

    public String getCommentContent() {
        return commentContent;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
