/*
 * Click handler for a JobCompletionAdapter3 row. On click it looks up the rv_item view in the
 * captured holder and passes it, with the JobCompletionBean captured at bind time, to the
 * adapter's itemListener.onItemClick. The view lookup happens at click time, not at construction.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.chad.library.a.a.l;

final class ItemCourseClickListener implements View.OnClickListener {

    private final JobCompletionAdapter3 adapter;
    private final l holder;
    private final JobCompletionBean bean;

    ItemCourseClickListener(JobCompletionAdapter3 jobCompletionAdapter3, l locker, JobCompletionBean bean) {
        this.adapter = jobCompletionAdapter3;
        this.holder = locker;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        JobCompletionAdapter3 completionAdapter = this.adapter;
        l locker = this.holder;
        JobCompletionBean bean2 = this.bean;
        completionAdapter.itemListener.onItemClick(locker.cd(R.id.rv_item), bean2);
    }
}
