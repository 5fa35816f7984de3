/*
 * Page of reviewer job list results: it adds a success list of JsonSuccessBean items to PageData's
 * fields, and the getter returns the list itself. JobListBean's data field uses JsonListDataBean,
 * a different type from this one.
 */
package com.soltelor.dapeng.model.home;

import com.soltelor.dapeng.model.base.PageData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 点评师 - 作业列表作成的Json数据 - 点评师 -- 大课
 */

public class JsonListDataBeanN extends PageData implements Serializable{
    ArrayList<JsonSuccessBean> success; // 作业列表Item单个项目完整

    public ArrayList<JsonSuccessBean> getSuccess() {
        return success;
    }

    public void setSuccess(ArrayList<JsonSuccessBean> success) {
        this.success = success;
    }
}
