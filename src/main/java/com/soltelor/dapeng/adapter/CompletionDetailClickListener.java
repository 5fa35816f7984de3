/*
 * Forwards a detail tap on a JobCompletionAdapter2 row to the adapter's
 * helperCallback.onDetailClick. It passes the holder's cd result for job_completion_detail
 * together with the row's bean.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.chad.library.a.a.l;

final class CompletionDetailClickListener implements View.OnClickListener {
    private final JobCompletionAdapter2 presenter;
    private final l holder;
    private final JobCompletionBean bean;

    @Override
    public final void onClick(View v) {
        // 查看，详情。
        final JobCompletionAdapter2 adapter = this.presenter;
        final l helper = this.holder;
        final JobCompletionBean bean = this.bean;

        // The view argument is looked up from the holder on each click rather than stored at
        // construction.
        adapter.helperCallback.onDetailClick(helper.cd(R.id.job_completion_detail), bean);
    }

    CompletionDetailClickListener(JobCompletionAdapter2 presenter, l holder, JobCompletionBean bean) {
        this.presenter = presenter;
        this.holder = holder;
        this.bean = bean;
    }
}
