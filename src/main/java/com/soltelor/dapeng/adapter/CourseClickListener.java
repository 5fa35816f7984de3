/*
 * Reports a click on a row to the imageClickCallback held by JobCompletionAdapter5, passing the
 * bean's course and job-completion ids plus the holder's position.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;

final class CourseClickListener implements View.OnClickListener {
   private final JobCompletionAdapter5 adapter;

   private final JobCompletionBean jobBean;

   private final com.chad.library.a.a.l holder;

   CourseClickListener(JobCompletionAdapter5 adapter, JobCompletionBean jobBean, com.chad.library.a.a.l holder) {
      this.adapter = adapter;
      this.jobBean = jobBean;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      JobCompletionAdapter5 courseAdapter = this.adapter;
      String courseId = this.jobBean.getCourseId();
      String jobcompletionId = this.jobBean.getJobcompletionId();
      // The position is read when the click happens, not when the listener was built.
      int position = this.holder.getPosition();
      courseAdapter.imageClickCallback.onImageSelected(courseId, jobcompletionId, position);
   }
}
