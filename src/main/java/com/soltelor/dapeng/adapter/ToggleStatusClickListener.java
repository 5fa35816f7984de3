/*
 * Forwards a click to JobCompletionAdapter.toggleStatus with the row holder, course and
 * job-completion ids and the status string captured at binding time; a listener built earlier
 * keeps passing the old status string.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

final class ToggleStatusClickListener implements View.OnClickListener {
   private final JobCompletionAdapter adapter;
   private final com.chad.library.a.a.l holder;
   private final String courseId;

   private final String jobcompletionId;

   private final String status;

   ToggleStatusClickListener(JobCompletionAdapter adapter, com.chad.library.a.a.l holder, String courseId, String jobcompletionId, String status) {
      this.adapter = adapter;
      this.holder = holder;
      this.courseId = courseId;
      this.jobcompletionId = jobcompletionId;
      this.status = status;
   }

   @Override
   public final void onClick(View view) {
      JobCompletionAdapter jobAdapter = this.adapter;
      jobAdapter.toggleStatus(holder, this.courseId, this.jobcompletionId, this.status);
   }
}
