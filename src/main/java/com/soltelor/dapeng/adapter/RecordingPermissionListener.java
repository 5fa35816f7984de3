/*
 * Reacts to a permission request made for a RecordingJobAdapter row. When the flag given to U is
 * true it notifies recordCallback if present, tags the bean with "start", reports the row position
 * to playListener, starts recording via startRecording, turns play off on audioController and
 * gives the text view a left drawable with 4 px padding. Every other outcome notifies
 * recordCallback and either shows a toast or, when the flag given to V is true, opens a
 * ConfirmDialog backed by RecordingPermissionCallback.
 */
package com.soltelor.dapeng.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.soltelor.dapeng.callback.ResultCallback;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.util.ConfirmDialog;
import com.soltelor.dapeng.util.ToastUtils;

final class RecordingPermissionListener implements com.hjq.permissions.b_2 {
   final String courseId;
   final String jobcompletionId;
   final TextView textView;
   final RecordingJobAdapter adapter;
   final JobCompletionBean jobBean;
   final com.chad.library.a.a.l holder;

   RecordingPermissionListener(RecordingJobAdapter adapter, JobCompletionBean jobBean, com.chad.library.a.a.l holder, String courseId, String jobcompletionId, TextView textView) {
      this.adapter = adapter;
      this.jobBean = jobBean;
      this.holder = holder;
      this.courseId = courseId;
      this.jobcompletionId = jobcompletionId;
      this.textView = textView;
   }

   @Override
   public final void U(boolean allGranted) {
      if(allGranted) {
         // Only this branch tolerates a null recordCallback; the other three require it to be set.
         if(this.adapter.recordCallback != null) {
            this.adapter.recordCallback.onPermissionResult();
         }

         JobCompletionBean bean = this.jobBean;
         if(bean != null) {
            bean = this.jobBean;
            bean.setAudioTag("start");
         }

         com.chad.library.a.a.l viewHolder = this.holder;
         if(viewHolder != null) {
            viewHolder.l(2131230850, true);
         }

         viewHolder = this.holder;
         int position = viewHolder.getPosition();
         this.adapter.playListener.onRecordStart(position);
         RecordingJobAdapter recordingAdapter = this.adapter;
         recordingAdapter.startRecording(this.courseId, this.jobcompletionId, this.holder);
         recordingAdapter = this.adapter;
         recordingAdapter.audioController.setPlayEnabled(false);
         recordingAdapter = this.adapter;
         // The drawable resource and the two holder view ids here match those used by
         // JobPermissionListener.
         Drawable drawable = recordingAdapter.mContext.getResources().getDrawable(2131165781);
         TextView target = this.textView;
         target.setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable)null, (Drawable)null, (Drawable)null);
         target = this.textView;
         // setCompoundDrawablePadding takes pixels, so the gap is 4 px regardless of screen
         // density.
         target.setCompoundDrawablePadding(4);
         viewHolder = this.holder;
         if(viewHolder != null) {
            viewHolder = this.holder;
            viewHolder.l(2131231534, false);
            viewHolder = this.holder;
            viewHolder.l(2131231308, true);
         }

      } else {
         this.adapter.recordCallback.onPermissionResult();
         ToastUtils.showToast("获取权限成功，部分权限未正常授予");
      }
   }

   @Override
   public final void V(boolean permanentlyDenied) {
      if(permanentlyDenied) {
         com.c.a.a_2.e("LD", "被永久拒绝授权，请手动授予权限");
         // The dialog appears only in the permanent case; its callback later reads this listener's
         // adapter activity.
         this.adapter.recordCallback.onPermissionResult();
         ResultCallback callback = new RecordingPermissionCallback(this);
         ConfirmDialog dialog = new ConfirmDialog(this.adapter.activity, callback);
         dialog.show();
      } else {
         this.adapter.recordCallback.onPermissionResult();
         ToastUtils.showToast("获取权限失败");
      }
   }
}
