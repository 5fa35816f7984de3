package com.soltelor.dapeng.model.job;

import com.soltelor.dapeng.model.user.PraiseUserDataBean;

import java.io.Serializable;

/**
 * 评论列表项: topic.type 小于 2 的不显示.
 */
public class CommentEListBean implements Serializable {
    private Topic topic;
    private PraiseUserDataBean user;
    private String content;
    private InfoCommentEBean commentE;
    private InfoParentCommentEBean parentCommentE;

    public Topic getTopic() {
        return topic;
    }

    public PraiseUserDataBean getUser() {
        return user;
    }

    public void setUser(PraiseUserDataBean user) {
        this.user = user;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public InfoCommentEBean getCommentE() {
        return commentE;
    }

    public void setCommentE(InfoCommentEBean commentE) {
        this.commentE = commentE;
    }

    public InfoParentCommentEBean getParentCommentE() {
        return parentCommentE;
    }

    public void setParentCommentE(InfoParentCommentEBean parentCommentE) {
        this.parentCommentE = parentCommentE;
    }

    public static class Topic implements Serializable {
        private int type;

        public int getType() {
            return type;
        }
    }
}
