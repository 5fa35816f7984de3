/*
 * Click handler that toggles the recommendation state of one job completion. It refuses while
 * recording, then requires a score or a comment, then blocks some reviewers whose approved text is
 * a preset phrase. Finally it sends the flipped status with the id to onRecommend.
 */
package com.soltelor.dapeng.view.activity;

import android.text.TextUtils;
import android.view.View;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

final class RecommendClickListener implements View.OnClickListener {
    private final NotifyTaskCodeActivitys activity;
    private final JobCompletionBean bean;
    private final String score;
    private final String userType;
    private final String auditFlag;
    private final String status;
    private final String jobCompletionId;

    RecommendClickListener(NotifyTaskCodeActivitys activity, JobCompletionBean bean, String score, String userType,
                           String auditFlag, String status, String jobCompletionId) {
        this.activity = activity;
        this.bean = bean;
        this.score = score;
        this.userType = userType;
        this.auditFlag = auditFlag;
        this.status = status;
        this.jobCompletionId = jobCompletionId;
    }

    @Override
    public final void onClick(View v) {
        if (activity.recording) {
            return;
        }
        String content = null;
        // Comment text is taken only when the comment object exists and its content is non-empty;
        // otherwise content stays null.
        if (bean.getCommentE() != null) {
            if (!TextUtils.isEmpty(bean.getCommentE().getCommentContent())) {
                content = bean.getCommentE().getCommentContent();
            }
        }
        // The refusal needs both a missing score and a missing comment; either one alone lets the
        // click continue.
        if (TextUtils.isEmpty(score) && TextUtils.isEmpty(content)) {
            ToastUtils.showLongToast(activity.getResources().getString(R.string
                                                                               .dp_notify_task_xianpingjiashuoyishuo));
            return;
        }
        // Applies only when userType is non-empty and not VIP, auditFlag is exactly Y and
        // approvedcontent is non-empty; exact equality with any of the four string resources below
        // ends the click with a toast.
        if (StringUtils.isNotEmpty(userType) && !"VIP".equals(userType) &&
            "Y".equals(auditFlag) && !TextUtils.isEmpty(activity.approvedcontent)) {
            if ((activity.approvedcontent.equals(activity.getString(R.string.dp_notify_task_banzhu_fubudianping)))
                || (activity.approvedcontent.equals(activity.getString(R.string.dp_notify_task_banzhu_bukeyong)))
                || (activity.approvedcontent.equals(activity.getString(R.string.dp_notify_task_banzhu_bujige)))
                || (activity.approvedcontent.equals(activity.getString(R.string.dp_notify_task_banzhu_piaoci)))) {
                ToastUtils.showLongToast("自带话术，无法推荐");
                return;
            }
        }

        Map<String, String> paramsMap = new HashMap<>();
        // "N" sends statu Y, and any other value, null included, sends statu N; for example status
        // "Y" yields statu N.
        if ("N".equals(status)) {
            paramsMap.put("statu", "Y");
        } else {
            paramsMap.put("statu", "N");
        }
        paramsMap.put("jobcompletionId", jobCompletionId);
        activity.onRecommend(paramsMap, 0);
    }
}
