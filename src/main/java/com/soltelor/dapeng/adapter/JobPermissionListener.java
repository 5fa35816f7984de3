/*
 * Handles the outcome of a permission request for a JobCompletionAdapter row. When the flag given
 * to U is true it notifies recorderHelper, marks the bean's audio tag as "start", hides the
 * captured layout, reports the row position to clickCallback, starts recording through beginRecord
 * and sets a left drawable on the text view. Every other outcome still notifies recorderHelper,
 * then either shows a toast or, when the flag given to V is true, opens a ConfirmDialog whose
 * JobPermissionCallback passes the adapter's activity back to the permissions library.
 */
package com.soltelor.dapeng.adapter;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltelor.dapeng.callback.ResultCallback;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.util.ConfirmDialog;
import com.soltelor.dapeng.util.ToastUtils;

final class JobPermissionListener implements com.hjq.permissions.b_2 {
   final String courseId;
   final String jobcompletionId;
   final TextView textView;
   final JobCompletionAdapter adapter;
   final JobCompletionBean jobBean;
   final com.chad.library.a.a.l holder;
   final LinearLayout layout;

   JobPermissionListener(JobCompletionAdapter adapter, JobCompletionBean jobBean, com.chad.library.a.a.l holder, LinearLayout layout, String courseId, String jobcompletionId, TextView textView) {
      this.adapter = adapter;
      this.jobBean = jobBean;
      this.holder = holder;
      this.layout = layout;
      this.courseId = courseId;
      this.jobcompletionId = jobcompletionId;
      this.textView = textView;
   }

   @Override
   public final void U(boolean allGranted) {
      if(allGranted) {
         JobCompletionAdapter jobAdapter = this.adapter;
         // recorderHelper is null-checked only here; the remaining branches require it to be
         // non-null.
         if(jobAdapter.recorderHelper != null) {
            jobAdapter = this.adapter;
            jobAdapter.recorderHelper.onPermissionResult();
         }

         JobCompletionBean bean = this.jobBean;
         if(bean != null) {
            bean = this.jobBean;
            bean.setAudioTag("start");
         }

         com.chad.library.a.a.l viewHolder = this.holder;
         if(viewHolder != null) {
            LinearLayout targetLayout = this.layout;
            // 8 is View.GONE, so the layout also stops taking up space.
            byte gone = 8;
            targetLayout.setVisibility(gone);
         }

         jobAdapter = this.adapter;
         viewHolder = this.holder;
         int position = viewHolder.getPosition();
         jobAdapter.clickCallback.onRecordStart(position);
         jobAdapter = this.adapter;
         // clickCallback receives the row position before beginRecord is called with the course
         // and job-completion ids.
         jobAdapter.beginRecord(this.courseId, this.jobcompletionId, this.holder);
         jobAdapter = this.adapter;
         Drawable drawable = jobAdapter.mContext.getResources().getDrawable(2131165781);
         TextView target = this.textView;
         // Only the left (start) slot gets the drawable; passing null clears the top, right and
         // bottom slots.
         target.setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable)null, (Drawable)null, (Drawable)null);
         viewHolder = this.holder;
         if(viewHolder != null) {
            viewHolder.l(2131231534, false);
            viewHolder = this.holder;
            viewHolder.l(2131231308, true);
         }
      } else {
         JobCompletionAdapter jobAdapter = this.adapter;
         jobAdapter.recorderHelper.onPermissionResult();
         ToastUtils.showToast("获取权限成功，部分权限未正常授予");
      }
   }

   @Override
   public final void V(boolean permanentlyDenied) {
      if(permanentlyDenied) {
         com.c.a.a_2.e("LD", "被永久拒绝授权，请手动授予权限");
         JobCompletionAdapter jobAdapter = this.adapter;
         jobAdapter.recorderHelper.onPermissionResult();
         ResultCallback callback = new JobPermissionCallback(this);
         ConfirmDialog dialog = new ConfirmDialog(this.adapter.activity, callback);
         dialog.show();
      } else {
         JobCompletionAdapter jobAdapter = this.adapter;
         jobAdapter.recorderHelper.onPermissionResult();
         ToastUtils.showToast("获取权限失败");
      }
   }
}
