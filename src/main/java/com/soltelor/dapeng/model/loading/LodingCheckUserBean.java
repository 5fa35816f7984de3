package com.soltelor.dapeng.model.loading;

import com.soltelor.dapeng.model.base.BaseData;
import com.soltelor.dapeng.model.user.UserDataBean;

import java.io.Serializable;
import java.util.List;

/**
 * 账号校验(account/verification)的返回: data 中 status 为校验结果, users 为账号对应的用户, msg 为提示.
 */
public class LodingCheckUserBean extends BaseData {
    private CheckData data;

    public CheckData getData() {
        return data;
    }

    public void setData(CheckData data) {
        this.data = data;
    }

    public static class CheckData implements Serializable {
        private String status;
        private String msg;
        private List<UserDataBean> users;

        public String getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }

        public List<UserDataBean> getUsers() {
            return users;
        }
    }
}
