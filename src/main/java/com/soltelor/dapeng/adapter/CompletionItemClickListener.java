/*
 * Passes a row's completion id, bean and holder, captured when the listener is built, to
 * presenter.notifyLevelAction on click.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.chad.library.a.a.l;

final class CompletionItemClickListener implements View.OnClickListener {
    private final JobCompletionAdapter2 presenter;
    private final String completionId;
    private final JobCompletionBean bean;
    private final l holder;

    CompletionItemClickListener(JobCompletionAdapter2 presenter, String completionId, JobCompletionBean bean, l holder) {
        this.presenter = presenter;
        this.completionId = completionId;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // No check on the id or bean happens in this listener.
        presenter.notifyLevelAction(completionId, bean, holder);
    }
}
