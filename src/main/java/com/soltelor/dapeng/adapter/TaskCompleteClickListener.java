/*
 * Click handler that reads the task from the JobCompletionBean captured at bind time and passes it
 * to the adapter's jobListener.onTaskClick. The task is fetched at click time, so it reflects the
 * bean's state at that moment.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.model.home.JobTaskBean;

final class TaskCompleteClickListener implements View.OnClickListener {

    private final JobCompletionAdapter3 adapter;
    private final JobCompletionBean bean;

    TaskCompleteClickListener(JobCompletionAdapter3 jobCompletionAdapter3, JobCompletionBean bean) {
        this.adapter = jobCompletionAdapter3;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        JobCompletionAdapter3 completionAdapter = this.adapter;
        JobTaskBean taskBean = bean.getTaskE();
        completionAdapter.jobListener.onTaskClick(taskBean);
    }
}
