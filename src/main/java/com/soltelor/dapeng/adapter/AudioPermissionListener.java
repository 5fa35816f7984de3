/*
 * Reacts to the outcome of a permission request made from JobCompletionAdapter5 for an audio item.
 * When U gets true, it marks the bean as started, updates the holder's views, reports the row
 * position to itemCallback and hands audioUrl and fileName to adapter.beginRecording. The other
 * branches call recordCallback.onPermissionResult: U with false and V with false show a toast,
 * while V with true logs and opens a ConfirmDialog whose PermissionSettingsOpener reaches
 * adapter.activity through this listener.
 */
package com.soltelor.dapeng.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.util.ConfirmDialog;
import com.soltelor.dapeng.util.ToastUtils;

/**
 * 权限回调
 */
final class AudioPermissionListener implements com.hjq.permissions.b_2 {
    /**
     * Package-visible so PermissionSettingsOpener can read adapter.activity through it.
     */
    final JobCompletionAdapter5 adapter;
    final JobCompletionBean bean;
    final com.chad.library.a.a.l holder;
    final String audioUrl;
    final String fileName;
    final TextView timeView;

    AudioPermissionListener(JobCompletionAdapter5 adapter, JobCompletionBean bean, com.chad.library.a.a.l holder, String audioUrl, String fileName, TextView timeView) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
        this.audioUrl = audioUrl;
        this.fileName = fileName;
        this.timeView = timeView;
    }


    @Override
    public void U(boolean z) {
        if (z) {
            // Only this branch null-checks recordCallback; the other three branches call it
            // directly.
            if (adapter.recordCallback != null) {
                adapter.recordCallback.onPermissionResult();
            }
            if (bean != null) {
                bean.setAudioTag("start");
            }
            if (holder != null) {
                holder.l(R.id.chuan_rec_mp3_anim, false);
            }
            adapter.itemCallback.onRecordStart(holder.getPosition());
            adapter.beginRecording(audioUrl, fileName, holder);

            Drawable leftDrawable = adapter.mContext.getResources()
                    .getDrawable(R.drawable.shape_red_point);

            // The red point is placed at the left of timeView with intrinsic bounds; unlike
            // RecordPermissionListener, no drawable padding is set here.
            timeView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
            if (holder != null) {
                holder.l(R.id.paly_och, false);
                holder.l(R.id.pause, true);

            }


        } else {
            adapter.recordCallback.onPermissionResult();
            ToastUtils.showToast("获取权限成功，部分权限未正常授予");
        }
    }


    @Override
    public void V(boolean z) {
        if (z) {
            com.c.a.a_2.e("LD", "被永久拒绝授权，请手动授予权限");
            adapter.recordCallback.onPermissionResult();
            new ConfirmDialog(adapter.activity,new PermissionSettingsOpener(this)).show();

        } else {
            adapter.recordCallback.onPermissionResult();
            ToastUtils.showToast("获取权限失败");
        }
    }
}
