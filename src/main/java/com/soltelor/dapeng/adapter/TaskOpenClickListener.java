/*
 * Opens a row's task from a JobCompletionAdapter2: the click reads the JobTaskBean from the
 * captured JobCompletionBean via getTaskE and passes it to the adapter's
 * levelListener.onTaskClick.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.model.home.JobTaskBean;

final class TaskOpenClickListener implements View.OnClickListener {
    private final JobCompletionAdapter2 presenter;
    private final JobCompletionBean bean;

    @Override
    public final void onClick(View v) {
        // 任务详情
        final JobCompletionAdapter2 adapter = this.presenter;
        final JobCompletionBean bean = this.bean;

        // The flow matches TaskDetailClickListener but goes through levelListener instead of
        // recordCallback.
        JobTaskBean jobTaskBean = bean.getTaskE();
        adapter.levelListener.onTaskClick(jobTaskBean);
    }

    TaskOpenClickListener(JobCompletionAdapter2 presenter, JobCompletionBean bean) {
        this.presenter = presenter;
        this.bean = bean;
    }
}
