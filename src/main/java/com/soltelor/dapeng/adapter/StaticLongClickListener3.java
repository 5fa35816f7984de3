/*
 * Long-click listener whose result, which decides whether the long press is consumed, comes from
 * RecordingJobAdapter.onLongClickText for the captured text.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

final class StaticLongClickListener3 implements View.OnLongClickListener {
    private final String text;

    StaticLongClickListener3(String text) {
        this.text = text;
    }

    @Override
    public final boolean onLongClick(View view) {
        return RecordingJobAdapter.onLongClickText(this.text);
    }
}
