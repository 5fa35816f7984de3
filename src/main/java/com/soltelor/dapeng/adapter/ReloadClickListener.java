/*
 * Opens the owner's delete dialog for the course id and holder captured at bind time. Compare
 * RefreshClickListener, which opens the remove dialog with the same inputs.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

final class ReloadClickListener implements View.OnClickListener {
    private final JobCompletionAdapter4 owner;
    private final String courseId;
    private final BaseViewHolder holder;

    @Override
    public final void onClick(View v) {
        JobCompletionAdapter4 adapter = this.owner;
        String selectedContent = this.courseId;
        BaseViewHolder holderRef = this.holder;
        adapter.showDeleteDialog(selectedContent, holderRef);
    }

    ReloadClickListener(JobCompletionAdapter4 owner, String courseId, BaseViewHolder holder) {
        this.owner = owner;
        this.courseId = courseId;
        this.holder = holder;
    }
}
