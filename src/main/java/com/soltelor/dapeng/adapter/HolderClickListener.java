/*
 * Forwards a click to JobCompletionAdapter5.resetRecording with the holder captured at
 * construction, ignoring which view was clicked.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.chad.library.a.a.l;

final class HolderClickListener implements View.OnClickListener {
    private final JobCompletionAdapter5 adapter;
    private final l holder;

    HolderClickListener(JobCompletionAdapter5 adapter, l holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        adapter.resetRecording(holder);
    }
}
