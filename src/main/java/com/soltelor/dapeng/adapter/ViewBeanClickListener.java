/*
 * On click, looks up a view in the holder through holder.cd and passes it with the bean to
 * adapter.jobDetailCallback.onDetailClick.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;

final class ViewBeanClickListener implements android.view.View.OnClickListener {
    private final CourseJobAdapter adapter;
    private final com.chad.library.a.a.l holder;
    private final JobCompletionBean bean;

    ViewBeanClickListener(CourseJobAdapter adapter, com.chad.library.a.a.l holder, JobCompletionBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        // holder.cd gets a numeric id directly here, unlike ImageLoadClickListener2, which passes
        // an R.id constant.
        adapter.jobDetailCallback.onDetailClick(holder.cd(2131231174), bean);
    }
}
