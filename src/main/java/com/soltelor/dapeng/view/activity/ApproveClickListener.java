/*
 * Click handler bound to one job completion that calls the activity's onApprove with true, index
 * 0, the bean and a null text.
 */
package com.soltelor.dapeng.view.activity;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.util.StringUtils;

/**
 * Opens the approve editor with no preset text, only when StringUtils.isNotEmpty(approvedcontent)
 * holds.
 */
final class ApproveClickListener implements View.OnClickListener {
    private final NotifyTaskCodeActivitys activity;
    private final JobCompletionBean bean;

    ApproveClickListener(NotifyTaskCodeActivitys activity, JobCompletionBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        // approvedcontent is read at click time rather than at construction, so whatever the
        // activity holds when the user taps decides whether the click has any effect.
        if (StringUtils.isNotEmpty(activity.approvedcontent)) {
            activity.onApprove(true, 0, bean, null);
        }
    }
}
