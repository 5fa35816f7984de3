/*
 * Long-click listener whose return value, which decides whether the long press is consumed, comes
 * from RecordingJobAdapter.copyTextOnLongClick for the captured TextView.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.TextView;

final class TextLongClickListener3 implements View.OnLongClickListener {
    private final TextView textView;

    TextLongClickListener3(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final boolean onLongClick(View view) {
        return RecordingJobAdapter.copyTextOnLongClick(this.textView);
    }
}
