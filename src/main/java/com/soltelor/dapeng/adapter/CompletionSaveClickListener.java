/*
 * Forwards a recommend action for a JobCompletionAdapter2 row: the click calls
 * presenter.recommendJob with the holder, the bean and the six strings captured at construction.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.chad.library.a.a.l;

final class CompletionSaveClickListener implements View.OnClickListener {
    private final JobCompletionAdapter2 presenter;
    private final l holder;
    private final JobCompletionBean bean;
    private final String completionId;
    private final String playUrl;
    private final String showLevelFlag;
    private final String extra2;
    private final String level;
    private final String extra;

    /**
     * The six String parameters go to recommendJob in the order they are taken here. Because all
     * share one type, swapping two at a call site would still compile but mix up the values.
     */
    CompletionSaveClickListener(JobCompletionAdapter2 presenter, l holder, JobCompletionBean bean, String completionId, String playUrl, String showLevelFlag, String extra2, String level, String extra) {
        this.presenter = presenter;
        this.holder = holder;
        this.bean = bean;
        this.completionId = completionId;
        this.playUrl = playUrl;
        this.showLevelFlag = showLevelFlag;
        this.extra2 = extra2;
        this.level = level;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        presenter.recommendJob(holder, bean, completionId, playUrl, showLevelFlag, extra2, level, extra);
    }
}
