/*
 * Handles the result of the request built from AppConstants.RECORD_PERMISSIONS in
 * AudioStartClickListener. U with true starts recording on NotifyTaskCodeActivitys and switches
 * its recording UI on, writing the activity's recordPosition and recordEnabled fields. V with true
 * opens a ConfirmDialog handled by SettingsDialogCallback. The false branch of each method only
 * shows a toast.
 */
package com.soltelor.dapeng.view.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.util.ConfirmDialog;
import com.soltelor.dapeng.util.ToastUtils;
import com.hjq.permissions.b_2;
import com.logging.util.Logger;

final class AudioPermissionCallback implements b_2 {
    final NotifyTaskCodeActivitys activity;
    final JobCompletionBean bean;
    final LinearLayout audioLayout;
    final String userType, taskId;

    AudioPermissionCallback(NotifyTaskCodeActivitys ac, JobCompletionBean be,
                            LinearLayout audio, String type, String task) {
        this.activity = ac;
        this.bean = be;
        this.audioLayout = audio;
        this.userType = type;
        this.taskId = task;
    }

    @Override
    public final void U(boolean ok) {
        if (ok) {
            // 全部权限均已获取
            if (bean != null) {
                bean.setAudioTag("start");
            }
            audioLayout.setVisibility(View.VISIBLE);
            // recordPosition is reset before startRecording so the new recording begins from 0.
            activity.recordPosition = 0;
            activity.startRecording(userType, taskId);
            activity.recordEnabled = false;
            Drawable drawable = activity.getResources().getDrawable(
                    R.drawable.a_34);
            activity.tvYuyin.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null,
                    null);
            activity.tvYuyin.setCompoundDrawablePadding(4);
            activity.relativlLayout.setVisibility(View.GONE);
            activity.luzhizhonglay.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.showToast("获取权限成功，部分权限未正常授予");
        }
    }

    @Override
    public final void V(boolean arg0) {
        // When arg0 is true the dialog's result goes to SettingsDialogCallback, which reads this
        // callback's activity field; when it is false only a short failure toast appears.
        if (arg0) {
            Logger.e("LD", "被永久拒绝授权，请手动授予权限");
            // 如果是被永久拒绝就跳转到应用权限系统设置页面
            new ConfirmDialog(activity, new SettingsDialogCallback(this))
                    .show();
        } else {
            ToastUtils.showToast("获取权限失败");
        }
    }
}
