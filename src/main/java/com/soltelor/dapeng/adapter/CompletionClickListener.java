/*
 * Routes a rating request for a JobCompletionAdapter2 row to the adapter's
 * levelListener.onApprove. It passes true, the row's position, the row's bean and a null last
 * argument.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.util.StringUtils;
import com.chad.library.a.a.l;

/**
 * Asks for a level for the row only when StringUtils.isNotEmpty holds for the stored completion id.
 * Otherwise the click does nothing.
 */
final class CompletionClickListener implements View.OnClickListener {
    private final JobCompletionAdapter2 presenter;
    private final String completionId;
    private final l holder;
    private final JobCompletionBean bean;

    @Override
    public final void onClick(View v) {
        final JobCompletionAdapter2 adapter = this.presenter;
        // The stored completionId is read under the local name level; it is the value tested,
        // while position and bean are what gets forwarded.
        final String level = this.completionId;
        final l helper = this.holder;
        final JobCompletionBean bean = this.bean;

        // The position is taken before the check but is only used when the id is non-empty.
        int position = helper.getPosition();
        if (StringUtils.isNotEmpty(level)) {
            // 请求评级，
            adapter.levelListener.onApprove(true, position, bean, null);
        }
    }

    CompletionClickListener(JobCompletionAdapter2 presenter, String completionId, l holder, JobCompletionBean bean) {
        this.presenter = presenter;
        this.completionId = completionId;
        this.holder = holder;
        this.bean = bean;
    }
}
