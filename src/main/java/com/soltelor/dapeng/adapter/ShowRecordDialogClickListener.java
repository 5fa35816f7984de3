/*
 * Forwards a click to the adapter's showRecordDialog with the course id and holder captured when
 * the listener was built, ignoring which view was clicked.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

final class ShowRecordDialogClickListener implements View.OnClickListener {
   private final JobCompletionAdapter adapter;
   private final String courseId;
   private final com.chad.library.a.a.l holder;

   ShowRecordDialogClickListener(JobCompletionAdapter adapter, String courseId, com.chad.library.a.a.l holder) {
      this.adapter = adapter;
      this.courseId = courseId;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      JobCompletionAdapter jobAdapter = this.adapter;
      String course = this.courseId;
      com.chad.library.a.a.l viewHolder = this.holder;
      jobAdapter.showRecordDialog(course, viewHolder);
   }
}
