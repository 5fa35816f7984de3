/*
 * On click, sends the course id from the bean's task, the bean's job completion id and the
 * holder's current position to the adapter's imageCallback.onImageSelected.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;

final class TaskCourseClickListener implements android.view.View.OnClickListener {
    private final JobCompletionAdapter adapter;
    private final JobCompletionBean bean;
    private final com.chad.library.a.a.l holder;

    TaskCourseClickListener(JobCompletionAdapter adapter, JobCompletionBean bean, com.chad.library.a.a.l holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The course id comes from getTaskE() rather than from the bean itself, unlike
        // JobDetailClickListener2.
        adapter.imageCallback.onImageSelected(bean.getTaskE().getCourseId(), bean.getJobcompletionId(), holder.getPosition());
    }
}
