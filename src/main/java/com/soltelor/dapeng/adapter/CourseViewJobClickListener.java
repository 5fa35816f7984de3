/*
 * Forwards a click to the adapter's imageClickListener with the bean's course id, its job
 * completion id and the holder's position.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;

final class CourseViewJobClickListener implements android.view.View.OnClickListener {
    private final CourseViewAdapteras adapter;
    private final JobCompletionBean bean;
    private final CourseViewAdapteras.ViewHolder holder;

    CourseViewJobClickListener(CourseViewAdapteras adapter, JobCompletionBean bean, CourseViewAdapteras.ViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The position is read from the holder when the click happens, not captured when the
        // listener is built.
        adapter.imageClickListener.onImageSelected(bean.getCourseId(), bean.getJobcompletionId(), holder.getPosition());
    }
}
