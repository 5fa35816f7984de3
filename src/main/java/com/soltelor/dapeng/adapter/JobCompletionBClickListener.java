/*
 * Click listener that calls RecordingJobAdapter.submitComment with the job id, holder and tag
 * captured at construction. The clicked view is ignored.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

final class JobCompletionBClickListener implements View.OnClickListener {
    private final RecordingJobAdapter adapter;
    private final BaseViewHolder holder;
    private final String tag;
    private final String jobId;

    /**
     * Arguments arrive in the order submitComment expects: job id, holder, tag.
     */
    JobCompletionBClickListener(RecordingJobAdapter adapter, String jobId, BaseViewHolder holder, String tag) {
        this.adapter = adapter;
        this.jobId = jobId;
        this.holder = holder;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.submitComment(this.jobId, this.holder, this.tag);
    }
}
