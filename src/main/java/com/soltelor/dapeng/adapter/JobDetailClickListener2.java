/*
 * Same forwarding as CourseViewJobClickListener but for CourseJobAdapter: a click sends the bean's
 * course id, its job completion id and the holder's position at click time to
 * imageClickListener.onImageSelected.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;

final class JobDetailClickListener2 implements android.view.View.OnClickListener {
    private final CourseJobAdapter adapter;
    private final JobCompletionBean bean;
    private final com.chad.library.a.a.l holder;

    JobDetailClickListener2(CourseJobAdapter adapter, JobCompletionBean bean, com.chad.library.a.a.l holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        adapter.imageClickListener.onImageSelected(bean.getCourseId(), bean.getJobcompletionId(), holder.getPosition());
    }
}
