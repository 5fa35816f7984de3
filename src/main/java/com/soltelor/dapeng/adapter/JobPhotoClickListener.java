/*
 * On click, forwards the view that holder.cd returns for R.id.job_a_pic, along with the bean
 * captured at bind time, to the owner's listHelper.onDetailClick.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.chad.library.adapter.base.BaseViewHolder;

final class JobPhotoClickListener implements View.OnClickListener {
    private final JobCompletionAdapter4 owner;
    private final BaseViewHolder holder;
    private final JobCompletionBean bean;

    @Override
    public final void onClick(View v) {
        JobCompletionAdapter4 adapter = this.owner;
        BaseViewHolder holderRef = this.holder;
        JobCompletionBean itemRef = this.bean;
        adapter.listHelper.onDetailClick(holderRef.cd(R.id.job_a_pic), itemRef);
    }

    JobPhotoClickListener(JobCompletionAdapter4 owner, BaseViewHolder holder, JobCompletionBean bean) {
        this.owner = owner;
        this.holder = holder;
        this.bean = bean;
    }
}
