/*
 * ResultCallback that ignores the result object. It reports the captured text to the adapter's
 * callback.onItemResult, together with the holder's getPosition() read when the result arrives
 * rather than when the callback was created.
 */
package com.soltelor.dapeng.adapter;

import com.soltelor.dapeng.callback.ResultCallback;
import com.chad.library.a.a.l;

final class ItemPositionCallback implements ResultCallback {

    private final JobCompletionAdapter3 adapter;
    private final String text;
    private final l holder;

    ItemPositionCallback(JobCompletionAdapter3 jobCompletionAdapter3, String str, l locker) {
        this.adapter = jobCompletionAdapter3;
        this.text = str;
        this.holder = locker;
    }

    @Override
    public final void onResult(Object obj) {
        JobCompletionAdapter3 completionAdapter = this.adapter;
        String value = this.text;
        l locker = this.holder;
        completionAdapter.callback.onItemResult(value, locker.getPosition());
    }
}
