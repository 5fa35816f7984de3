/*
 * On long click, returns CourseJobAdapter.copyCode's result for the captured string, so that
 * method decides whether the long click is consumed.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

final class StaticLongClickListener2 implements android.view.View.OnLongClickListener {
    private final String text;

    StaticLongClickListener2(String text) {
        this.text = text;
    }

    @Override
    public final boolean onLongClick(View v) {
        return CourseJobAdapter.copyCode(text);
    }
}
