package com.soltelor.dapeng.model;

import java.io.Serializable;

/**
 * 提醒接口的返回: success 为布尔值, 失败时 msg 为提示.
 */
public class SimpleAlertData implements Serializable {
    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
