/*
 * Hands the captured TextView itself to JobCompletionAdapter5.copyText on a long press and returns
 * its result to say whether the press was consumed.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.TextView;

final class TextViewLongClickListener implements View.OnLongClickListener {
    private final TextView textView;

    TextViewLongClickListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final boolean onLongClick(View v) {
        return JobCompletionAdapter5.copyText(textView);
    }
}
