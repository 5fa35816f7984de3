/*
 * On click, takes the JobTaskBean from the row's JobCompletionBean through getTaskE and passes it
 * to the adapter's recordCallback.onTaskClick.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.model.home.JobTaskBean;

final class TaskDetailClickListener implements View.OnClickListener {
    final CourseViewAdapteras adapter;
    final JobCompletionBean bean;

    TaskDetailClickListener(CourseViewAdapteras adapter, JobCompletionBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        final CourseViewAdapteras adapter = this.adapter;
        final JobCompletionBean bean = this.bean;

        // The task is read from the bean at click time and passed on as is, even when getTaskE
        // returns null.
        JobTaskBean jobTaskBean = bean.getTaskE();
        adapter.recordCallback.onTaskClick(jobTaskBean);
    }
}
