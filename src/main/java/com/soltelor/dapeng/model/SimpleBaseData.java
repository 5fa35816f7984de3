package com.soltelor.dapeng.model;

import java.io.Serializable;

/**
 * 操作类接口的返回: data 中 success / error 为服务端结果; potison, level, tag, type, del 由客户端填写.
 */
public class SimpleBaseData implements Serializable {
    private String success;
    private Data data;
    private int potison;
    private String level;
    private String tag;
    private boolean type;
    private boolean del;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public Data getData() {
        return data;
    }

    public int getPotison() {
        return potison;
    }

    public void setPotison(int potison) {
        this.potison = potison;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    public boolean isDel() {
        return del;
    }

    public void setDel(boolean del) {
        this.del = del;
    }

    public static class Data implements Serializable {
        private String success;
        private String error;

        public String getSuccess() {
            return success;
        }

        public String getError() {
            return error;
        }
    }
}
