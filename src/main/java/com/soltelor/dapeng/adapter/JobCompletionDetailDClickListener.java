/*
 * Click listener that calls RecordingJobAdapter.saveRecording with the holder, URL and tag
 * captured at construction. The clicked view is not used.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

final class JobCompletionDetailDClickListener implements View.OnClickListener {
    private final RecordingJobAdapter adapter;
    private final BaseViewHolder holder;
    private final String url;
    private final String tag;

    /**
     * Arguments keep saveRecording's order: holder, url, tag.
     */
    JobCompletionDetailDClickListener(RecordingJobAdapter adapter, BaseViewHolder holder, String url, String tag) {
        this.adapter = adapter;
        this.holder = holder;
        this.url = url;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.saveRecording(this.holder, this.url, this.tag);
    }
}
