package com.soltelor.dapeng.data;

/**
 * Declares account check and login calls, each taking account, password and a showError flag.
 */
public interface LoginApi {

    /**
     * 检查账号是否存在
     */
    void checkLogin(String accounts, String pwd, boolean showError);

    /**
     * 登录
     */
    void login(String accounts, String pwd, boolean showError);
}
