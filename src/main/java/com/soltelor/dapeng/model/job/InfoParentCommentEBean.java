package com.soltelor.dapeng.model.job;

import com.soltelor.dapeng.model.user.PraiseUserDataBean;

import java.io.Serializable;

/**
 * 被回复的评论人.
 */
public class InfoParentCommentEBean implements Serializable {
    private String nickname;
    private PraiseUserDataBean user;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public PraiseUserDataBean getUser() {
        return user;
    }

    public void setUser(PraiseUserDataBean user) {
        this.user = user;
    }
}
