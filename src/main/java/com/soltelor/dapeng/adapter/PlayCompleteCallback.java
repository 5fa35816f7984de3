/*
 * Result callback that reports which job finished, together with the holder's position, to the
 * adapter's jobListener.onItemResult.
 */
package com.soltelor.dapeng.adapter;

import com.soltelor.dapeng.callback.ResultCallback;
import com.chad.library.adapter.base.BaseViewHolder;

final class PlayCompleteCallback implements ResultCallback {
    private final RecordingJobAdapter adapter;
    private final String jobId;
    private final BaseViewHolder holder;

    PlayCompleteCallback(RecordingJobAdapter adapter, String jobId, BaseViewHolder holder) {
        this.adapter = adapter;
        this.jobId = jobId;
        this.holder = holder;
    }

    @Override
    public final void onResult(Object result) {
        RecordingJobAdapter target = this.adapter;
        String id = this.jobId;
        BaseViewHolder itemHolder = this.holder;
        // The result object is ignored. The position is read when the result arrives, not when the
        // callback was created.
        target.jobListener.onItemResult(id, itemHolder.getPosition());
    }
}
