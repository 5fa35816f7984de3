/*
 * Carries every value a rating action needs for one JobCompletionAdapter2 row. On click it hands
 * them all, unchanged, to presenter.onApproveSelected; the listener makes no decisions of its own.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.chad.library.a.a.l;

final class CompletionEditClickListener implements View.OnClickListener {
    private final JobCompletionAdapter2 presenter;
    private final String completionId;
    private final String recordId;
    private final JobCompletionBean bean;
    private final l holder;
    private final String playUrl;
    private final String showLevelFlag;
    private final String extra;

    /**
     * Values are captured when the row is bound, so a click acts on the data of that bind. The
     * call passes them in the same order they are taken here.
     */
    CompletionEditClickListener(JobCompletionAdapter2 presenter, String completionId, String recordId, JobCompletionBean bean, l holder, String playUrl, String showLevelFlag, String extra) {
        this.presenter = presenter;
        this.completionId = completionId;
        this.recordId = recordId;
        this.bean = bean;
        this.holder = holder;
        this.playUrl = playUrl;
        this.showLevelFlag = showLevelFlag;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        // 评级
        presenter.onApproveSelected(completionId, recordId, bean, holder, playUrl, showLevelFlag, extra);
    }
}
