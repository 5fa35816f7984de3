/*
 * Click listener for a row's task. It ignores clicks while the adapter's recording flag is set;
 * otherwise it hands the bean's task to the adapter's recorderHelper.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.model.home.JobTaskBean;

final class TaskClickListener2 implements View.OnClickListener {
   private final JobCompletionAdapter outer;
   private final JobCompletionBean jobBean;

   @Override
   public final void onClick(View view) {
      JobCompletionAdapter adapter = this.outer;
      JobCompletionBean bean = this.jobBean;
      if (!adapter.recording) {
         // The task is read from the bean at click time, not when the listener is built.
         JobTaskBean task = bean.getTaskE();
         adapter.recorderHelper.onTaskClick(task);
      }

   }

   TaskClickListener2(JobCompletionAdapter adapter, JobCompletionBean bean) {
      this.outer = adapter;
      this.jobBean = bean;
   }
}
