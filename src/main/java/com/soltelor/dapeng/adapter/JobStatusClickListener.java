/*
 * Captures a holder, a bean and five strings when a row is bound and forwards them all to the
 * owner's recommendJob on click.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.chad.library.adapter.base.BaseViewHolder;

final class JobStatusClickListener implements View.OnClickListener {
    private final JobCompletionAdapter4 owner;
    private final BaseViewHolder holder;
    private final JobCompletionBean bean;
    private final String courseId;
    private final String status;
    private final String time;
    private final String remark;
    private final String imageUrl;

    @Override
    public final void onClick(View v) {
        JobCompletionAdapter4 adapter = this.owner;
        BaseViewHolder holderRef = this.holder;
        JobCompletionBean itemRef = this.bean;
        String selectedId = this.courseId;
        String selectedTitle = this.status;
        String selectedContent = this.time;
        String selectedImage = this.remark;
        String selectedExtra = this.imageUrl;
        // The five Strings reach recommendJob in the order the constructor received them:
        // courseId, status, time, remark, imageUrl. Since they bind by position and share a type,
        // reordering them anywhere compiles and mismatches values silently.
        adapter.recommendJob(holderRef, itemRef, selectedId, selectedTitle, selectedContent, selectedImage, selectedExtra);
    }

    JobStatusClickListener(JobCompletionAdapter4 owner, BaseViewHolder holder, JobCompletionBean bean, String courseId, String status, String time, String remark, String imageUrl) {
        this.owner = owner;
        this.holder = holder;
        this.bean = bean;
        this.courseId = courseId;
        this.status = status;
        this.time = time;
        this.remark = remark;
        this.imageUrl = imageUrl;
    }
}
