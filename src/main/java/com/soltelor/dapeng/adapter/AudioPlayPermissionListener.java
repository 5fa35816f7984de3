/*
 * Handles the outcome of a permission request for one item of JobCompletionAdapter4, using the
 * owner, bean, holder, audio URL, name and status view captured at construction. In U, a true flag
 * reports through onPermissionResult, sets the bean's audio tag to "start", sends the holder's
 * position to onRecordStart, calls owner.beginRecording with the URL, name and holder, disables
 * play on sideController and restyles statusView; a false flag reports and shows a toast. In V, a
 * true flag logs, reports and shows a ConfirmDialog built with a GoToSettingsCallback, and a false
 * flag reports and shows a failure toast.
 */
package com.soltelor.dapeng.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.util.ConfirmDialog;
import com.soltelor.dapeng.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.log.Logger;
import com.hjq.permissions.b_2;

final class AudioPlayPermissionListener implements b_2 {
    final JobCompletionAdapter4 owner;
    final JobCompletionBean bean;
    final BaseViewHolder holder;
    final String audioUrl;
    final String audioName;
    final TextView statusView;

    AudioPlayPermissionListener(JobCompletionAdapter4 owner, JobCompletionBean bean, BaseViewHolder holder, String audioUrl, String audioName, TextView statusView) {
        this.owner = owner;
        this.bean = bean;
        this.holder = holder;
        this.audioUrl = audioUrl;
        this.audioName = audioName;
        this.statusView = statusView;
    }

    @Override
    public final void U(boolean allGranted) {
        if (allGranted) {
            if (owner.jobCompletionCallback != null) {
                owner.jobCompletionCallback.onPermissionResult();
            }

            if (bean != null) {
                bean.setAudioTag("start");
            }

            if (holder != null) {
                holder.l(R.id.tag_course_holder, true);
            }

            // The position is read after the bean is tagged and sent to audioPlayCallback before
            // beginRecording starts.
            owner.audioPlayCallback.onRecordStart(holder.getPosition());

            owner.beginRecording(audioUrl, audioName, holder);
            owner.sideController.setPlayEnabled(false);
            Drawable d = owner.mContext.getResources().getDrawable(2131165781);
            statusView.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);

            // The padding of 4 is in pixels, between the drawable and the status text.
            statusView.setCompoundDrawablePadding(4);

            if (holder != null) {
                // 录音组件
                holder.l(R.id.ivPauseRecord, false);
                holder.l(R.id.ivContinueRecord, true);
            }
        } else {
            owner.jobCompletionCallback.onPermissionResult();
            ToastUtils.showToast("获取权限成功，部分权限未正常授予");
        }
    }

    @Override
    public final void V(boolean permanentlyDenied) {
        if (permanentlyDenied) {
            Logger.e("LD", "被永久拒绝授权，请手动授予权限");
            //如果是被永久拒绝就跳转到应用权限系统设置页面
            owner.jobCompletionCallback.onPermissionResult();

            new ConfirmDialog(owner.activity, new GoToSettingsCallback(this)).show();
        } else {
            owner.jobCompletionCallback.onPermissionResult();
            ToastUtils.showToast("获取权限失败");
        }
    }
}
