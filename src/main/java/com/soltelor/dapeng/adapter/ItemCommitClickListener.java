/*
 * Passes a click to the owner's finishRecording with the holder, course id and course name
 * captured at bind time.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

final class ItemCommitClickListener implements View.OnClickListener {
    private final JobCompletionAdapter4 owner;
    private final BaseViewHolder holder;
    private final String courseId;
    private final String courseName;

    @Override
    public final void onClick(View v) {
        // Both strings are final fields, so values that change after binding are not seen unless
        // the view gets a fresh listener.
        owner.finishRecording(holder, courseId, courseName);
    }

    ItemCommitClickListener(JobCompletionAdapter4 owner, BaseViewHolder holder, String courseId, String courseName) {
        this.owner = owner;
        this.holder = holder;
        this.courseId = courseId;
        this.courseName = courseName;
    }
}
