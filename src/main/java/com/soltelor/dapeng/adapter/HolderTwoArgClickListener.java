/*
 * Forwards a click to JobCompletionAdapter5.uploadRecording with the holder, url and label
 * captured when the listener was built, so each item uploads with its own values.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.chad.library.a.a.l;

final class HolderTwoArgClickListener implements View.OnClickListener {
    private final JobCompletionAdapter5 adapter;
    private final l holder;
    private final String url;
    private final String label;

    HolderTwoArgClickListener(JobCompletionAdapter5 adapter, l holder, String url, String label) {
        this.adapter = adapter;
        this.holder = holder;
        this.url = url;
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        adapter.uploadRecording(holder, url, label);
    }
}
