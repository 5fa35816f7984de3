/*
 * On click calls the adapter's uploadRecord with the row holder, layout, course id and
 * job-completion id stored at construction.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.LinearLayout;

final class UploadRecordClickListener implements View.OnClickListener {
   private final JobCompletionAdapter adapter;
   private final com.chad.library.a.a.l holder;
   private final LinearLayout layout;

   private final String courseId;

   private final String jobcompletionId;

   /**
    * All four values are captured once; a row that now shows a different job needs a new listener,
    * or the click passes the old ids.
    */
   UploadRecordClickListener(JobCompletionAdapter adapter, com.chad.library.a.a.l holder, LinearLayout layout, String courseId, String jobcompletionId) {
      this.adapter = adapter;
      this.holder = holder;
      this.layout = layout;
      this.courseId = courseId;
      this.jobcompletionId = jobcompletionId;
   }

   @Override
   public final void onClick(View view) {
      JobCompletionAdapter jobAdapter = this.adapter;
      jobAdapter.uploadRecord(holder, this.layout, this.courseId, this.jobcompletionId);
   }
}
