/*
 * On click hands RecordingJobAdapter's progressCallback the result of holder.cd for a fixed
 * resource id together with the row's bean, leaving the detail handling to that callback.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;

final class ProgressClickListener implements View.OnClickListener {
   private final RecordingJobAdapter adapter;
   private final com.chad.library.a.a.l holder;
   private final JobCompletionBean jobBean;

   @Override
   public final void onClick(View view) {
      RecordingJobAdapter recordingAdapter = this.adapter;
      recordingAdapter.progressCallback.onDetailClick(this.holder.cd(2131231174), this.jobBean);
   }

   ProgressClickListener(RecordingJobAdapter adapter, com.chad.library.a.a.l holder, JobCompletionBean jobBean) {
      this.adapter = adapter;
      this.holder = holder;
      this.jobBean = jobBean;
   }
}
