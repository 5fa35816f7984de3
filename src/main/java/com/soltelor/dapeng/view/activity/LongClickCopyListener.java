/*
 * Long-click listener that calls NotifyTaskCodeActivitys.copyText on the TextView given at
 * construction and returns that call's result as the consumed flag.
 */
package com.soltelor.dapeng.view.activity;

import android.view.View;
import android.widget.TextView;

/**
 * 长按复制文本
 */

final class LongClickCopyListener implements View.OnLongClickListener{

    final private TextView textView;
    LongClickCopyListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final boolean onLongClick(View p1) {
       return NotifyTaskCodeActivitys.copyText(textView);
    }
}
