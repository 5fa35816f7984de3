/*
 * Long-click handler that returns JobCompletionAdapter4.copyViewText's result for the stored
 * TextView; Android treats true as consumed.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.TextView;

final class TextLongClickListener2 implements View.OnLongClickListener {
    private final TextView textView;

    @Override
    public final boolean onLongClick(View v) {
        return JobCompletionAdapter4.copyViewText(textView);
    }

    TextLongClickListener2(TextView textView) {
        this.textView = textView;
    }
}
