/*
 * Calls adapter.cancelRecord with the holder captured at construction whenever the view is
 * clicked, ignoring the clicked view.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

final class HolderClickListener2 implements android.view.View.OnClickListener {
    private final CourseJobAdapter adapter;
    private final com.chad.library.a.a.l holder;

    HolderClickListener2(CourseJobAdapter adapter, com.chad.library.a.a.l holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        adapter.cancelRecord(holder);
    }
}
