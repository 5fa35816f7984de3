/*
 * Forwards a click to the adapter's itemListener.onImageSelected with the bean's course id, its
 * job completion id and the holder's position.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.chad.library.adapter.base.BaseViewHolder;

final class JobCompletionClickListener2 implements View.OnClickListener {
    private final RecordingJobAdapter adapter;
    private final JobCompletionBean bean;
    private final BaseViewHolder holder;

    JobCompletionClickListener2(RecordingJobAdapter adapter, JobCompletionBean bean, BaseViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        RecordingJobAdapter target = this.adapter;
        JobCompletionBean item = this.bean;
        BaseViewHolder itemHolder = this.holder;
        // getPosition is called at click time, not when the listener was built, so it gives the
        // holder's position at that moment.
        target.itemListener.onImageSelected(item.getCourseId(), item.getJobcompletionId(), itemHolder.getPosition());
    }
}
