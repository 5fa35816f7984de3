/*
 * Click listener that calls RecordingJobAdapter.playVideo with the captured holder and URL and
 * ignores the clicked view.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

final class JobCompletionGClickListener implements View.OnClickListener {
    private final RecordingJobAdapter adapter;
    private final BaseViewHolder holder;
    private final String url;

    /**
     * holder and url are fixed here, so each row needs its own instance.
     */
    JobCompletionGClickListener(RecordingJobAdapter adapter, BaseViewHolder holder, String url) {
        this.adapter = adapter;
        this.holder = holder;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.playVideo(this.holder, this.url);
    }
}
