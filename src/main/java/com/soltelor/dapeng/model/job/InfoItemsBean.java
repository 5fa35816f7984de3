package com.soltelor.dapeng.model.job;

import java.io.Serializable;
import java.util.List;

/**
 * 评论列表接口(jobCommentList)的 data.
 */
public class InfoItemsBean implements Serializable {
    private List<CommentEListBean> list;

    public List<CommentEListBean> getList() {
        return list;
    }

    public void setList(List<CommentEListBean> list) {
        this.list = list;
    }
}
