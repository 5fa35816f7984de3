/*
 * Click handler that opens level selection for one job completion. It refuses silently while
 * recording, refuses with a toast when the job looks deleted, and shows a different toast instead
 * when a score already exists.
 */
package com.soltelor.dapeng.view.activity;

import android.text.TextUtils;
import android.view.View;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

final class EvaluateClickListener implements View.OnClickListener {
    private final NotifyTaskCodeActivitys activity;
    private final JobCompletionBean bean;
    private final String score;
    private final String jobCompletionId;

    EvaluateClickListener(NotifyTaskCodeActivitys activity, JobCompletionBean bean, String score, String jobCompletionId) {
        this.activity = activity;
        this.bean = bean;
        this.score = score;
        this.jobCompletionId = jobCompletionId;
    }

    @Override
    public final void onClick(View v) {
        if (activity.recording) {
            return;
        }
        // An image, a small image and job content that are all empty mark the job as deleted; a
        // long toast says it cannot be scored or commented on yet.
        if (TextUtils.isEmpty(bean.getImg()) && TextUtils.isEmpty(bean.getImgSmall()) && TextUtils.isEmpty
                                                                                                  (bean.getJobContent())
                ) {
            ToastUtils.showLongToast("该作业已被删除，现在还不能打分和评论");
            return;
        }
        // Null, empty and "0" all count as unscored; only then is a map holding jobcompletionId
        // passed to onSelectLevel together with the clicked view and index 0.
        if (score == null || "".equals(score) || "0".equals(score)) {
            Map<String, String> map = new HashMap<>();
            map.put("jobcompletionId", jobCompletionId);
            activity.onSelectLevel(v, map, 0);
        } else {
            ToastUtils.showLongToast(activity.getResources().getString(R.string
                                                                               .dp_notify_task_banzhuyipingjiashuoyishuo));
        }
    }
}
