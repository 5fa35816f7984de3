/*
 * Handles a tap on the answer-submit control of NotifyTaskCodeActivitys. It ignores the tap while
 * a recording is in progress, rejects it when no work value is present, applies a comment check
 * that depends on the global app mode, and then asks the activity to score with an optional level
 * label. The value, bean, userType, isVip and extra are fixed when the listener is built, while
 * recording, commentText and appMode are read from shared state at tap time.
 */
package com.soltelor.dapeng.view.activity;

import android.text.TextUtils;
import android.view.View;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.util.ToastUtils;
import com.soltelor.dapeng.util.ViewBindingUtils;

final class AnswerSubmitClickListener implements View.OnClickListener {
    private final NotifyTaskCodeActivitys activity;
    private final String value;
    private final JobCompletionBean bean;
    private final String userType;
    private final String isVip;
    private final String extra;

    AnswerSubmitClickListener(NotifyTaskCodeActivitys activity, String value,
                              JobCompletionBean bean, String userType, String isVip, String extra) {
        this.activity = activity;
        this.value = value;
        this.bean = bean;
        this.userType = userType;
        this.isVip = isVip;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        NotifyTaskCodeActivitys a = activity;
        String v = value;
        JobCompletionBean b = bean;
        String u = userType;
        String ve = isVip;
        String e = extra;
        // A recording in progress blocks submission silently, without any toast.
        if (a.recording) {
            return;
        }
        // null, an empty string and "0" all count as no work; for example value "0" shows the
        // no_work toast and returns before onScore is reached.
        if (v == null || "".equals(v) || "0".equals(v)) {
            ToastUtils.showLongToast(a.getResources().getString(R.string.no_work));
            return;
        }
        // appMode is read from application-wide state on every tap, so a mode change takes effect
        // on the next click.
        final int loginFlag = DaPengApplication.appMode;
        if (loginFlag == 1) {
            if (StringUtils.isNotEmpty(a.commentText)) {
                ToastUtils.showLongToast(a.getResources().getString(R.string.assignment_evaluation_can_not_be_empty));
                return;
            }
        } else {
            if (b.getCommentE() != null && !TextUtils.isEmpty(b.getCommentE().getCommentContent())) {
                // 已评论
                ToastUtils.showLongToast("您已评价过该作业");
                return;
            }
        }

        // A level label is passed only for userType "VIP" together with isVip "Y"; every other
        // combination, including a null userType, calls onScore with a null label.
        if (StringUtils.isNotEmpty(u)
                && "VIP".equals(u)) {
            if ("Y".equals(ve)) {
                String levelName = ViewBindingUtils.getLevelText(
                        a, b.getLevel() != null ? b.getLevel() : null);
                a.onScore(
                        0, e, levelName);
            } else {
                a.onScore(
                        0, e, (String) null);
            }
        } else {
            a.onScore(0, e, (String) null);
        }
    }
}
