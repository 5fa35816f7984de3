/*
 * Calls RecordingJobAdapter.submitLevel with the bean and holder captured for one row when
 * clicked. Each listener keeps the bean reference it was built with.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;

final class SubmitLevelClickListener implements View.OnClickListener {
   private final RecordingJobAdapter adapter;
   private final JobCompletionBean jobBean;
   private final com.chad.library.a.a.l holder;

   SubmitLevelClickListener(RecordingJobAdapter adapter, JobCompletionBean jobBean, com.chad.library.a.a.l holder) {
      this.adapter = adapter;
      this.jobBean = jobBean;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      this.adapter.submitLevel(this.jobBean, this.holder);
   }
}
