/*
 * Carries six values captured at bind time into the owner's submitScore when the view is clicked.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.chad.library.adapter.base.BaseViewHolder;

final class JobActionClickListener implements View.OnClickListener {
    private final JobCompletionAdapter4 adapter;
    private final String courseName;
    private final JobCompletionBean item;
    private final BaseViewHolder holder;
    private final String status;
    private final String addTime;
    private final String jobId;

    @Override
    public final void onClick(View v) {
        // The arguments go in the order course name, bean, holder, status, add time, job id. The
        // three trailing Strings bind by position, so swapping them at the construction site gives
        // no compile error.
        adapter.submitScore(courseName, item, holder, status, addTime, jobId);
    }

    JobActionClickListener(JobCompletionAdapter4 adapter, String courseName, JobCompletionBean item, BaseViewHolder holder, String status, String addTime, String jobId) {
        this.adapter = adapter;
        this.courseName = courseName;
        this.item = item;
        this.holder = holder;
        this.status = status;
        this.addTime = addTime;
        this.jobId = jobId;
    }
}
