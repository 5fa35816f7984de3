package com.soltelor.dapeng.model.job;

import java.io.Serializable;
import java.util.List;

/**
 * 作业详情接口(getJobInfoByTaskIdAndUserId)的 data.
 */
public class PraiseInfoItemBean implements Serializable {
    private List<PraiseInfoListBean> list;

    public List<PraiseInfoListBean> getList() {
        return list;
    }

    public void setList(List<PraiseInfoListBean> list) {
        this.list = list;
    }
}
