/*
 * Forwards a click to JobCompletionAdapter5.submitAudioScore with the task code, url, holder and
 * label captured at construction, in that order, so the holder goes third; the clicked view is
 * ignored.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.chad.library.a.a.l;

final class FourArgClickListener implements View.OnClickListener {
    private final JobCompletionAdapter5 adapter;
    private final String taskCode;
    private final String url;
    private final l holder;
    private final String label;

    FourArgClickListener(JobCompletionAdapter5 adapter, String taskCode, String url, l holder, String label) {
        this.adapter = adapter;
        this.taskCode = taskCode;
        this.url = url;
        this.holder = holder;
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        adapter.submitAudioScore(taskCode, url, holder, label);
    }
}
