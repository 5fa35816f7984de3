package com.soltelor.dapeng.model.job;

import com.soltelor.dapeng.model.user.PraiseUserDataBean;

import java.io.Serializable;

/**
 * 评论人.
 */
public class InfoCommentEBean implements Serializable {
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
