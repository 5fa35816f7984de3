/*
 * On long click, passes the captured TextView to the static CourseJobAdapter.copyText and returns
 * its result, which decides whether the long click is consumed.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.TextView;

final class TextViewLongClickListener2 implements android.view.View.OnLongClickListener {
    private final TextView textView;

    TextViewLongClickListener2(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final boolean onLongClick(View v) {
        return CourseJobAdapter.copyText(textView);
    }
}
