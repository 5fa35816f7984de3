/*
 * Click handler that asks the activity to show details for its bound job completion, always
 * anchoring on the activity's ivMore view rather than on the clicked view.
 */
package com.soltelor.dapeng.view.activity;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;

final class MoreClickListener implements View.OnClickListener {
    private final NotifyTaskCodeActivitys activity;
    private final JobCompletionBean bean;

    MoreClickListener(NotifyTaskCodeActivitys activity, JobCompletionBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        activity.onDetailClick(activity.ivMore, bean);
    }
}
