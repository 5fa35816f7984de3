/*
 * Long-click handler that passes the captured expression edit text to CommentAdapter.copyText and
 * returns its result, which is always true, so the press is consumed.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.mabeijianxi.jianxiexpression.widget.ExpressionEditText;

final class CommentTextLongClickListener implements View.OnLongClickListener {

    private final ExpressionEditText text;

    CommentTextLongClickListener(ExpressionEditText expressionEditText) {
        this.text = expressionEditText;
    }

    @Override
    public final boolean onLongClick(View view) {
        return CommentAdapter.copyText(this.text);
    }
}
