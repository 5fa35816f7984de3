/*
 * Long-click handler that returns JobCompletionAdapter4.copyText's result for the stored TextView;
 * Android treats true as consumed.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.TextView;

final class TextLongClickCopyListener implements View.OnLongClickListener {
    private final TextView textView;

    @Override
    public final boolean onLongClick(View v) {
        return JobCompletionAdapter4.copyText(textView);
    }

    TextLongClickCopyListener(TextView textView) {
        this.textView = textView;
    }
}
