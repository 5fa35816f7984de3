/*
 * Click listener that passes the holder captured at construction to
 * RecordingJobAdapter.cancelRecording and ignores the clicked view; each row needs its own
 * instance.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

final class JobCompletionDClickListener implements View.OnClickListener {
    private final RecordingJobAdapter adapter;
    private final BaseViewHolder holder;

    JobCompletionDClickListener(RecordingJobAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.cancelRecording(this.holder);
    }
}
