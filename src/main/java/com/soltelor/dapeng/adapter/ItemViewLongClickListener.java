/*
 * Long-click handler that passes the captured TextView to JobCompletionAdapter3.copyApprovedText
 * and returns its result as the consumed flag.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.TextView;

final class ItemViewLongClickListener implements View.OnLongClickListener {

    private final TextView textView;

    ItemViewLongClickListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final boolean onLongClick(View view) {
        return JobCompletionAdapter3.copyApprovedText(this.textView);
    }
}
