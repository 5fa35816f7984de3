/*
 * On click, passes the view that holder.cd returns for R.id.status to the adapter's
 * actionCallback.onDetailClick, along with the JobCompletionBean captured at construction. The
 * clicked view itself is not used.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.chad.library.a.a.l;

final class JobCompletionClickListener implements View.OnClickListener {
    private final JobCompletionAdapter5 adapter;
    private final com.chad.library.a.a.l holder;
    private final JobCompletionBean bean;

    @Override
    public final void onClick(View view) {
        final JobCompletionAdapter5 jobCompletionAdapter = this.adapter;
        final l baseViewHolder = this.holder;
        final JobCompletionBean completionBean = this.bean;
        // cd is called on each click rather than once at construction.
        jobCompletionAdapter.actionCallback.onDetailClick(baseViewHolder.cd(R.id.status), completionBean);
    }

    JobCompletionClickListener(JobCompletionAdapter5 adapter, com.chad.library.a.a.l holder, JobCompletionBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }
}
