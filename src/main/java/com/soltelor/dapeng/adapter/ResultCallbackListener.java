/*
 * Answers a ResultCallback by reporting the captured path string and the holder's current
 * getPosition() to the adapter's jobCompletionCallback.onItemResult. The result object passed in
 * is ignored.
 */
package com.soltelor.dapeng.adapter;

import com.soltelor.dapeng.callback.ResultCallback;
import com.chad.library.a.a.l;

final class ResultCallbackListener implements ResultCallback {
    private final JobCompletionAdapter5 adapter;
    private final String value;
    private final l holder;

    ResultCallbackListener(JobCompletionAdapter5 adapter, String value, l holder) {
        this.adapter = adapter;
        this.value = value;
        this.holder = holder;
    }

    @Override
    public final void onResult(Object result) {
        final JobCompletionAdapter5 jobCompletionAdapter = this.adapter;
        final String path = this.value;
        final l baseViewHolder = this.holder;
        // The position is read when the result arrives, not when the listener was made.
        jobCompletionAdapter.jobCompletionCallback.onItemResult(path, baseViewHolder.getPosition());
    }
}
