/*
 * On click, reports a row's course id and job-completion id to the owner's
 * imageClickListener.onImageSelected, together with the holder's position.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.chad.library.adapter.base.BaseViewHolder;

final class JobSubmitClickListener implements View.OnClickListener {
    private final JobCompletionAdapter4 owner;
    private final JobCompletionBean bean;
    private final BaseViewHolder holder;

    @Override
    public final void onClick(View v) {
        JobCompletionAdapter4 adapter = this.owner;
        JobCompletionBean item = this.bean;
        BaseViewHolder holderRef = this.holder;
        // The ids are read from the bean, and the position from the holder, at click time rather
        // than at bind time.
        adapter.imageClickListener.onImageSelected(item.getCourseId(), item.getJobcompletionId(), holderRef.getPosition());
    }

    JobSubmitClickListener(JobCompletionAdapter4 owner, JobCompletionBean bean, BaseViewHolder holder) {
        this.owner = owner;
        this.bean = bean;
        this.holder = holder;
    }
}
