/*
 * When its result arrives, ignores the result object and reports the captured string together with
 * the holder's position at that moment to adapter.listener.onItemResult.
 */
package com.soltelor.dapeng.adapter;

import com.soltelor.dapeng.callback.ResultCallback;

final class RecordPositionCallback implements ResultCallback {
    private final CourseJobAdapter adapter;
    private final String text;
    private final com.chad.library.a.a.l holder;

    RecordPositionCallback(CourseJobAdapter adapter, String text, com.chad.library.a.a.l holder) {
        this.adapter = adapter;
        this.text = text;
        this.holder = holder;
    }

    @Override
    public final void onResult(Object result) {
        adapter.listener.onItemResult(text, holder.getPosition());
    }
}
