/*
 * Click handler that opens scoring for one job completion after a chain of guards, each ending the
 * click. The guards are: recording (silent), a deleted job, no score yet, already approved by text
 * or audio, or an existing comment. A click that passes them all calls onScore, which gets level
 * text only for VIP users with audit flag Y.
 */
package com.soltelor.dapeng.view.activity;

import android.text.TextUtils;
import android.view.View;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.util.ToastUtils;
import com.soltelor.dapeng.util.ViewBindingUtils;

final class ScoreClickListener implements View.OnClickListener {
    private final NotifyTaskCodeActivitys activity;
    private final JobCompletionBean bean;
    private final String score;
    private final String userType;
    private final String auditFlag;
    private final String audioPath;

    ScoreClickListener(NotifyTaskCodeActivitys activity, JobCompletionBean bean, String score, String userType,
                       String auditFlag, String audioPath) {
        this.activity = activity;
        this.bean = bean;
        this.score = score;
        this.userType = userType;
        this.auditFlag = auditFlag;
        this.audioPath = audioPath;
    }

    @Override
    public final void onClick(View v) {
        if (activity.recording) {
            return;
        }
        if (TextUtils.isEmpty(bean.getImg()) && TextUtils.isEmpty(bean.getImgSmall()) && TextUtils.isEmpty
                                                                                                  (bean.getJobContent()
                                                                                                  )) {
            ToastUtils.showLongToast("该作业已被删除，现在还不能打分和评论");
            return;
        }
        // Null, empty and "0" count as unscored, the same test EvaluateClickListener uses, but
        // here that state blocks the click.
        if (score == null || "".equals(score) || "0".equals(score)) {
            ToastUtils.showLongToast(activity.getResources().getString(R.string
                                                                               .dp_notify_task_phoneshengjiao_dajia_shuoyishuo));
            return;
        }
        // Either non-empty approvedcontent or a non-empty approved audio on the bean blocks
        // scoring.
        if (StringUtils.isNotEmpty(activity.approvedcontent) || !TextUtils.isEmpty(bean.getApprovedAudio())) {
            ToastUtils.showLongToast(activity.getResources().getString(R.string
                                                                               .dp_notify_task_zuoyeyijanheshengjiaoguo));
            return;
        }
        // A comment object with empty content does not block; only non-empty comment text does.
        if (bean.getCommentE() != null) {
            if (!TextUtils.isEmpty(bean.getCommentE().getCommentContent())) {
                ToastUtils.showLongToast("您已评价过该作业");
                return;
            }
        }
        // Non-VIP users, and VIP users with any auditFlag other than Y, get null level text; for
        // example VIP with auditFlag N calls onScore(0, audioPath, null).
        if (StringUtils.isNotEmpty(userType) && "VIP".equals(userType)) {
            if (("Y").equals(auditFlag)) {
                activity.onScore(0, audioPath, ViewBindingUtils.getLevelText(activity, (bean.getLevel() !=
                        null) ? bean.getLevel() : null));
            } else {
                activity.onScore(0, audioPath, null);
            }
        } else {
            activity.onScore(0, audioPath, null);
        }
    }
}
