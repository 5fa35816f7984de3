/*
 * Ignores clicks while adapter.recording is true; otherwise fetches the bean's JobTaskBean through
 * getTaskE and passes it to adapter.recordCallback.onTaskClick.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.model.home.JobTaskBean;

final class TaskClickListener implements android.view.View.OnClickListener {
    private final CourseJobAdapter adapter;
    private final JobCompletionBean bean;

    TaskClickListener(CourseJobAdapter adapter, JobCompletionBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        if (!adapter.recording) {
            // The task is read from the bean at click time, so a task set after binding is still
            // picked up.
            JobTaskBean taskBean = bean.getTaskE();
            adapter.recordCallback.onTaskClick(taskBean);
        }
    }
}
