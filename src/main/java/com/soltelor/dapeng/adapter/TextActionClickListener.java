/*
 * Passes the holder, course id, bean, status and TextView captured at bind time to the owner's
 * startRecording on click.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.TextView;

import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.chad.library.adapter.base.BaseViewHolder;

final class TextActionClickListener implements View.OnClickListener {
    private final JobCompletionAdapter4 owner;
    private final BaseViewHolder holder;
    private final String courseId;
    private final JobCompletionBean bean;
    private final String status;
    private final TextView textView;

    TextActionClickListener(JobCompletionAdapter4 owner, BaseViewHolder holder, String courseId, JobCompletionBean bean, String status, TextView textView) {
        this.owner = owner;
        this.holder = holder;
        this.courseId = courseId;
        this.bean = bean;
        this.status = status;
        this.textView = textView;
    }

    @Override
    public final void onClick(View v) {
        // Every value goes as a final field fixed at construction, so startRecording gets the
        // bind-time bean and status, not re-read row data.
        owner.startRecording(holder, courseId, bean, status, textView);
    }
}
