/*
 * Click handler that opens the task linked to the bound job completion by passing bean.getTaskE()
 * to onTaskClick, ignoring clicks while the activity is recording.
 */
package com.soltelor.dapeng.view.activity;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;

final class TaskClickListener implements View.OnClickListener {
    private final NotifyTaskCodeActivitys activity;
    private final JobCompletionBean bean;

    TaskClickListener(NotifyTaskCodeActivitys activity, JobCompletionBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        if (!activity.recording) {
            activity.onTaskClick(bean.getTaskE());
        }
    }
}
