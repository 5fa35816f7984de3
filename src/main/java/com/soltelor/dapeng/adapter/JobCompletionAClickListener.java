/*
 * Click listener that calls RecordingJobAdapter.submitApproved with the job id, holder and tag
 * captured at construction. The clicked view is ignored.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

final class JobCompletionAClickListener implements View.OnClickListener {
    private final RecordingJobAdapter adapter;
    private final BaseViewHolder holder;
    private final String tag;
    private final String jobId;

    /**
     * Arguments arrive in the order submitApproved expects: job id, holder, tag.
     */
    JobCompletionAClickListener(RecordingJobAdapter adapter, String jobId, BaseViewHolder holder, String tag) {
        this.adapter = adapter;
        this.jobId = jobId;
        this.holder = holder;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.submitApproved(this.jobId, this.holder, this.tag);
    }
}
