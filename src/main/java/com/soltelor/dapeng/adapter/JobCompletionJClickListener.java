/*
 * Click listener bound to one job id and holder. Each click asks the adapter to show its
 * record-complete dialog for that pair, not the play-complete one.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

final class JobCompletionJClickListener implements View.OnClickListener {
    private final RecordingJobAdapter adapter;
    private final String jobId;
    private final BaseViewHolder holder;

    /**
     * The job id comes before the holder, the same order in which showRecordCompleteDialog
     * receives them.
     */
    JobCompletionJClickListener(RecordingJobAdapter adapter, String jobId, BaseViewHolder holder) {
        this.adapter = adapter;
        this.jobId = jobId;
        this.holder = holder;
    }

    /**
     * Opens showRecordCompleteDialog for the jobId and holder captured when the listener was created.
     */
    @Override
    public final void onClick(View view) {
        this.adapter.showRecordCompleteDialog(this.jobId, this.holder);
    }
}
