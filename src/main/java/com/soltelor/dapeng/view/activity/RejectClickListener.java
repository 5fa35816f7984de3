/*
 * Click handler that, when the activity has approved content, turns the job's level into text
 * through ViewBindingUtils.getLevelText and passes that text to onApprove with false and index 0.
 */
package com.soltelor.dapeng.view.activity;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.util.ViewBindingUtils;

final class RejectClickListener implements View.OnClickListener {
    private final NotifyTaskCodeActivitys activity;
    private final JobCompletionBean bean;

    RejectClickListener(NotifyTaskCodeActivitys activity, JobCompletionBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        if (StringUtils.isNotEmpty(activity.approvedcontent)) {
            // A null level is passed through unchanged, leaving getLevelText to decide what text
            // it yields.
            String id = (bean.getLevel() != null) ?
                    bean.getLevel() : null;
            String content = ViewBindingUtils.getLevelText(activity, id);
            activity.onApprove(false, 0, bean, content);
        }
    }
}
