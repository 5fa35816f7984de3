/*
 * Pairs a comment with its parent comment in one Serializable bean. Both fields are
 * package-private and default to null. Their plain accessors store and return exactly what was
 * set.
 */
package com.soltelor.dapeng.model.job;

import java.io.Serializable;

public class InfoListsBean  implements Serializable{

    InfoCommentEBean commentE;
    InfoParentCommentEBean parentCommentE;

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
}
