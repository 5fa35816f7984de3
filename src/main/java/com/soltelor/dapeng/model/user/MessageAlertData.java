package com.soltelor.dapeng.model.user;

import com.soltelor.dapeng.model.base.BaseData;

/**
 * 提醒设置接口(getRemindSetting)的返回.
 */
public class MessageAlertData extends BaseData {
    private MessageAlertBean data;

    public MessageAlertBean getData() {
        return data;
    }

    public void setData(MessageAlertBean data) {
        this.data = data;
    }
}
