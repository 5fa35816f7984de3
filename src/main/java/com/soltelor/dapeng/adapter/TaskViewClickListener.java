/*
 * On click, passes the bean's task object to the owner's jobCompletionCallback.onTaskClick, unless
 * the owner is recording.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.model.home.JobTaskBean;

final class TaskViewClickListener implements View.OnClickListener {
    private final JobCompletionAdapter4 owner;
    private final JobCompletionBean bean;

    @Override
    public final void onClick(View v) {
        JobCompletionAdapter4 adapter = this.owner;
        JobCompletionBean item = this.bean;
        // Checked on every click, so while the flag is true no task screen is requested at all.
        if (adapter.recording) {
            return;
        }
        // The task is read from the bean at click time, so changes made to the bean after binding
        // are picked up.
        JobTaskBean taskE = item.getTaskE();
        adapter.jobCompletionCallback.onTaskClick(taskE);
    }

    TaskViewClickListener(JobCompletionAdapter4 owner, JobCompletionBean bean) {
        this.owner = owner;
        this.bean = bean;
    }
}
