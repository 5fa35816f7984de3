/*
 * Passes the bean and holder captured at bind time to the owner's updateLevel when clicked. It
 * reads no adapter state itself.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.chad.library.adapter.base.BaseViewHolder;

final class JobOpenClickListener implements View.OnClickListener {
    private final JobCompletionAdapter4 owner;
    private final JobCompletionBean bean;
    private final BaseViewHolder holder;

    @Override
    public final void onClick(View v) {
        JobCompletionAdapter4 adapter = this.owner;
        JobCompletionBean item = this.bean;
        BaseViewHolder holderRef = this.holder;
        adapter.updateLevel(item, holderRef);
    }

    JobOpenClickListener(JobCompletionAdapter4 owner, JobCompletionBean bean, BaseViewHolder holder) {
        this.owner = owner;
        this.bean = bean;
        this.holder = holder;
    }
}
