/*
 * Defers a click to the adapter's checkAndApprove with the seven values captured when the listener
 * was built. The string arguments are the values present at binding time, while the bean is passed
 * by reference, so later changes to that bean object are seen at click time.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;

final class CheckAndApproveClickListener implements View.OnClickListener {
   private final JobCompletionAdapter adapter;
   private final String courseId;
   private final JobCompletionBean jobBean;
   private final String jobcompletionId;

   private final com.chad.library.a.a.l holder;

   private final String status;

   private final String score;

   private final String comment;

   /**
    * Stores its arguments without checks, so a null passes straight through to checkAndApprove.
    */
   CheckAndApproveClickListener(JobCompletionAdapter adapter, String courseId, JobCompletionBean jobBean, String jobcompletionId, com.chad.library.a.a.l holder, String status, String score, String comment) {
      this.adapter = adapter;
      this.courseId = courseId;
      this.jobBean = jobBean;
      this.jobcompletionId = jobcompletionId;
      this.holder = holder;
      this.status = status;
      this.score = score;
      this.comment = comment;
   }

   @Override
   public final void onClick(View view) {
      JobCompletionAdapter jobAdapter = this.adapter;
      jobAdapter.checkAndApprove(this.courseId, this.jobBean, this.jobcompletionId, holder, this.status, this.score, this.comment);
   }
}
