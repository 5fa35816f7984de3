package com.soltelor.dapeng.model.user;

import java.io.Serializable;

/**
 * 点赞或评论的用户.
 */
public class PraiseUserDataBean implements Serializable {
    private String nickname;
    private String avatar;
    private UserDataBean user;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public UserDataBean getUser() {
        return user;
    }

    public void setUser(UserDataBean user) {
        this.user = user;
    }
}
