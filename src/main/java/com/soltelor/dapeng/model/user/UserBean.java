package com.soltelor.dapeng.model.user;

import java.io.Serializable;

/**
 * 登录返回的用户信息, greenDAO 实体 (表 USER_BEAN, 列序见 UserBeanDao).
 */
public class UserBean implements Serializable {
    private String openStatu;
    private String userRole;
    private String trialCourse;
    private UserDataBean user;

    public UserBean(String openStatu, String userRole, String trialCourse, UserDataBean user) {
        this.openStatu = openStatu;
        this.userRole = userRole;
        this.trialCourse = trialCourse;
        this.user = user;
    }

    public UserBean() {
    }

    public String getOpenStatu() {
        return openStatu;
    }

    public void setOpenStatu(String openStatu) {
        this.openStatu = openStatu;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getTrialCourse() {
        return trialCourse;
    }

    public void setTrialCourse(String trialCourse) {
        this.trialCourse = trialCourse;
    }

    public UserDataBean getUser() {
        return user;
    }

    public void setUser(UserDataBean user) {
        this.user = user;
    }
}
