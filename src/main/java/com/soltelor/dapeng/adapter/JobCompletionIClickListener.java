/*
 * Click listener bound to one job id and holder. Each click asks the adapter to show its
 * play-complete dialog for that pair.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

final class JobCompletionIClickListener implements View.OnClickListener {
    private final RecordingJobAdapter adapter;
    private final BaseViewHolder holder;
    private final String jobId;

    /**
     * The job id comes before the holder, the same order in which showPlayCompleteDialog receives
     * them.
     */
    JobCompletionIClickListener(RecordingJobAdapter adapter, String jobId, BaseViewHolder holder) {
        this.adapter = adapter;
        this.jobId = jobId;
        this.holder = holder;
    }

    /**
     * Opens showPlayCompleteDialog for the jobId and holder captured when the listener was created.
     */
    @Override
    public final void onClick(View view) {
        this.adapter.showPlayCompleteDialog(this.jobId, this.holder);
    }
}
