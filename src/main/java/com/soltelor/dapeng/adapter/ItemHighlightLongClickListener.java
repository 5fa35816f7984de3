/*
 * Long-click handler that passes the captured TextView to JobCompletionAdapter3.copyContentText
 * and returns its result to say whether the press was consumed.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.TextView;

final class ItemHighlightLongClickListener implements View.OnLongClickListener {

    private final TextView textView;

    ItemHighlightLongClickListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final boolean onLongClick(View view) {
        return JobCompletionAdapter3.copyContentText(this.textView);
    }
}
