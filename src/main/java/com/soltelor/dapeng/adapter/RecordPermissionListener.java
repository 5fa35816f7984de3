/*
 * Reacts to the outcome of a permission request made from CourseJobAdapter. When U gets true, it
 * marks the bean as started, sets up the holder's views, reports the position to callback, hands
 * audioUrl and fileName to adapter.startPlaying and calls playCallback.setPlayEnabled(false). The
 * other branches call recordCallback.onPermissionResult: U with false and V with false show a
 * toast, while V with true logs and opens a ConfirmDialog whose RecordPermissionSettingsOpener
 * reads adapter.context through this listener.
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
final class RecordPermissionListener implements com.hjq.permissions.b_2 {
    /**
     * Package-visible so RecordPermissionSettingsOpener can reach adapter.context through it.
     */
    final CourseJobAdapter adapter;
    final JobCompletionBean bean;
    final com.chad.library.a.a.l holder;
    final String audioUrl;
    final String fileName;
    final TextView timeView;

    RecordPermissionListener(CourseJobAdapter adapter, JobCompletionBean bean, com.chad.library.a.a.l holder, String audioUrl, String fileName, TextView timeView) {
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
            if (adapter.recordCallback != null) {
                adapter.recordCallback.onPermissionResult();
            }
            if (bean != null) {
                bean.setAudioTag("start");
            }
            if (holder != null) {
                // Unlike AudioPermissionListener, the R.id.chuan_rec_mp3_anim call passes true
                // here.
                holder.l(R.id.chuan_rec_mp3_anim, true);
            }
            adapter.callback.onRecordStart(holder.getPosition());
            adapter.startPlaying(audioUrl, fileName, holder);
            // setPlayEnabled(false) runs right after startPlaying; AudioPermissionListener has no
            // such step.
            adapter.playCallback.setPlayEnabled(false);
            //红点
            Drawable leftDrawable = adapter.mContext.getResources()
                    .getDrawable(R.drawable.shape_red_point);

            timeView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
            // The 4 is in pixels and separates the red point from timeView's text.
            timeView.setCompoundDrawablePadding(4);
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
            new ConfirmDialog(adapter.context, new RecordPermissionSettingsOpener(this)).show();

        } else {
            adapter.recordCallback.onPermissionResult();
            ToastUtils.showToast("获取权限失败");
        }
    }
}
