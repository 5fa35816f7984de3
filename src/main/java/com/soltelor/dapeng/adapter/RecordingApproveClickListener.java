package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.util.StringUtils;

/**
 * Click handler for a RecordingJobAdapter row that asks recordCallback to act on its bean.
 */
final class RecordingApproveClickListener implements View.OnClickListener {
   private final RecordingJobAdapter adapter;
   private final com.chad.library.a.a.l holder;
   private final JobCompletionBean jobBean;

   @Override
   public final void onClick(View view) {
      RecordingJobAdapter recordingAdapter = this.adapter;
      com.chad.library.a.a.l viewHolder = this.holder;
      JobCompletionBean bean = this.jobBean;
      // Only reacts while no approval content has been entered yet
      if(StringUtils.isNotEmpty(recordingAdapter.approvedcontent)) {
         // Passes true, the holder's position read at click time rather than bind time, and a null
         // text.
         recordingAdapter.recordCallback.onApprove(true, viewHolder.getPosition(), bean, (String)null);
      }
   }

   RecordingApproveClickListener(RecordingJobAdapter adapter, com.chad.library.a.a.l holder, JobCompletionBean jobBean) {
      this.adapter = adapter;
      this.holder = holder;
      this.jobBean = jobBean;
   }
}
