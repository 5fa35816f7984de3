/*
 * When clicked, passes the captured bean's getTaskE() result to the adapter's
 * recordCallback.onTaskClick. It does nothing while the adapter's isRecording flag is set.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.model.home.JobTaskBean;

final class JobTaskClickListener implements View.OnClickListener {
    private final JobCompletionAdapter5 adapter;
    private final JobCompletionBean bean;

    @Override
    public final void onClick(View view) {
        final JobCompletionAdapter5 jobCompletionAdapter = this.adapter;
        final JobCompletionBean completionBean = this.bean;
        // The flag is read at click time, so a listener built before recording started still drops
        // taps made during it.
        if (!jobCompletionAdapter.isRecording) {
            JobTaskBean jobTaskBean = completionBean.getTaskE();
            jobCompletionAdapter.recordCallback.onTaskClick(jobTaskBean);
        }
    }

    JobTaskClickListener(JobCompletionAdapter5 adapter, JobCompletionBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }
}
