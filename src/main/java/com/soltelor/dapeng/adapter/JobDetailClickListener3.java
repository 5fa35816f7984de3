/*
 * Bundles a bean, holder and four strings at bind time and passes them to the owner's
 * submitScoreWithCheck on click.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.chad.library.adapter.base.BaseViewHolder;

final class JobDetailClickListener3 implements View.OnClickListener {
    private final JobCompletionAdapter4 owner;
    private final JobCompletionBean bean;
    private final String courseId;
    private final BaseViewHolder holder;
    private final String status;
    private final String time;
    private final String remark;

    @Override
    public final void onClick(View v) {
        JobCompletionAdapter4 adapter = this.owner;
        JobCompletionBean item = this.bean;
        // The courseId field is handed over under the local name selectedTaskId; only its position
        // in the call matters.
        String selectedTaskId = this.courseId;
        BaseViewHolder holder = this.holder;
        String status = this.status;
        String time = this.time;
        String remarkText = this.remark;
        // Unlike JobActionClickListener, the bean comes first here and the id second. Every String
        // parameter binds by position, so mixing up the constructor's argument order compiles and
        // passes wrong values silently.
        adapter.submitScoreWithCheck(item, selectedTaskId, holder, status, time, remarkText);
    }

    JobDetailClickListener3(JobCompletionAdapter4 owner, JobCompletionBean bean, String courseId, BaseViewHolder holder, String status, String time, String remark) {
        this.owner = owner;
        this.bean = bean;
        this.courseId = courseId;
        this.holder = holder;
        this.status = status;
        this.time = time;
        this.remark = remark;
    }
}
