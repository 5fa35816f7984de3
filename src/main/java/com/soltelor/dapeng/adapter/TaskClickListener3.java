/*
 * On click, passes the bean's task from getTaskE to the adapter's recordCallback.onTaskClick, but
 * only while the adapter is not recording.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.model.home.JobTaskBean;

final class TaskClickListener3 implements View.OnClickListener {
    private final RecordingJobAdapter adapter;
    private final JobCompletionBean bean;

    TaskClickListener3(RecordingJobAdapter adapter, JobCompletionBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        RecordingJobAdapter target = this.adapter;
        JobCompletionBean item = this.bean;
        // The flag is checked at click time, so taps made during recording are dropped, not
        // queued.
        if (!target.recording) {
            JobTaskBean task = item.getTaskE();
            target.recordCallback.onTaskClick(task);
        }

    }
}
