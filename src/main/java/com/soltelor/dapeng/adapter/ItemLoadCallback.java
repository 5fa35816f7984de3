/*
 * Ignores the result object. It reports the stored jobId and the holder's position, read when the
 * callback fires, to commentHandler.onItemResult. It behaves the same as ItemRefreshCallback.
 */
package com.soltelor.dapeng.adapter;

import com.soltelor.dapeng.callback.ResultCallback;
import com.chad.library.adapter.base.BaseViewHolder;

final class ItemLoadCallback implements ResultCallback {
    private final JobCompletionAdapter4 owner;
    private final String jobId;
    private final BaseViewHolder holder;

    @Override
    public final void onResult(Object result) {
        owner.commentHandler.onItemResult(jobId, holder.getPosition());
    }

    ItemLoadCallback(JobCompletionAdapter4 owner, String jobId, BaseViewHolder holder) {
        this.owner = owner;
        this.jobId = jobId;
        this.holder = holder;
    }
}
