/*
 * Forwards a click to JobCompletionAdapter5.toggleStatus with the holder and three strings fixed
 * when the listener was built, so each item's listener keeps its own url, label and subLabel; the
 * clicked view itself is ignored.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.chad.library.a.a.l;

final class FiveArgClickListener implements View.OnClickListener {
    private final JobCompletionAdapter5 adapter;
    private final l holder;
    private final String url;
    private final String label;
    private final String subLabel;

    FiveArgClickListener(JobCompletionAdapter5 adapter, l holder, String url, String label, String subLabel) {
        this.adapter = adapter;
        this.holder = holder;
        this.url = url;
        this.label = label;
        this.subLabel = subLabel;
    }

    @Override
    public final void onClick(View view) {
        adapter.toggleStatus(holder, url, label, subLabel);
    }
}
