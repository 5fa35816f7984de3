package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.TextView;

final class TextViewLongClickListener3 implements View.OnLongClickListener {
    private final TextView textView;

    TextViewLongClickListener3(TextView textView) {
        this.textView = textView;
    }

    /**
     * The return value of copyContentOnLongClick decides whether the long press is consumed.
     */
    @Override
    public final boolean onLongClick(View view) {
        return RecordingJobAdapter.copyContentOnLongClick(this.textView);
    }
}
