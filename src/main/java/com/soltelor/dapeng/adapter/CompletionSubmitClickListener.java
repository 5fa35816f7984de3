/*
 * On click, starts recording for a JobCompletionAdapter2 row by calling presenter.startRecording
 * with the completion id, bean, holder and level captured at construction.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.chad.library.a.a.l;

final class CompletionSubmitClickListener implements View.OnClickListener {
    private final JobCompletionAdapter2 presenter;
    private final String completionId;
    private final JobCompletionBean bean;
    private final l holder;
    private final String level;

    @Override
    public final void onClick(View v) {
        // Nothing is checked here, so each repeated tap calls startRecording again.
        presenter.startRecording(completionId, bean, holder, level);
    }

    CompletionSubmitClickListener(JobCompletionAdapter2 presenter, String completionId, JobCompletionBean bean, l holder, String level) {
        this.presenter = presenter;
        this.completionId = completionId;
        this.bean = bean;
        this.holder = holder;
        this.level = level;
    }
}
