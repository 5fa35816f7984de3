package com.soltelor.dapeng.adapter;

import android.view.View;

final class StringLongClickListener implements android.view.View.OnLongClickListener {
    private final String text;

    StringLongClickListener(String text) {
        this.text = text;
    }

    /**
     * Returns whatever copyIdentCodeWithToast returns, so that decides whether the long click is consumed.
     */
    @Override
    public final boolean onLongClick(View v) {
        return CourseJobAdapter.copyIdentCodeWithToast(text);
    }
}
