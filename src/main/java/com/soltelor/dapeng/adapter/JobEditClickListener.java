/*
 * On click, asks the owner's jobCompletionCallback to approve the row, but only when the owner's
 * approvedcontent text is not empty.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.util.StringUtils;
import com.chad.library.adapter.base.BaseViewHolder;

final class JobEditClickListener implements View.OnClickListener {
    private final JobCompletionAdapter4 owner;
    private final BaseViewHolder holder;
    private final JobCompletionBean bean;

    @Override
    public final void onClick(View v) {
        JobCompletionAdapter4 adapter = this.owner;
        BaseViewHolder holderRef = this.holder;
        JobCompletionBean itemRef = this.bean;
        // Acts only when StringUtils.isNotEmpty(adapter.approvedcontent) is true; otherwise the click
        // does nothing. The position is read at click time.
        if (StringUtils.isNotEmpty(adapter.approvedcontent)) {
            // The bean captured at bind time goes along with a true flag and a null fourth
            // argument. Only the position reflects the holder's current state.
            adapter.jobCompletionCallback.onApprove(true, holderRef.getPosition(), itemRef, null);
        }
    }

    JobEditClickListener(JobCompletionAdapter4 owner, BaseViewHolder holder, JobCompletionBean bean) {
        this.owner = owner;
        this.holder = holder;
        this.bean = bean;
    }
}
