/*
 * Click listener for a row's approve/score view: it keeps the holder, cover value, job id, overdue
 * flag and bean from bind time and passes them to handleApprovedClick, which picks which score
 * callback fires.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.chad.library.a.a.l;

final class HandleApprovedClickListener implements View.OnClickListener {
   private final JobCompletionAdapter3 owner;
   private final l holder;
   private final String coverImg;
   private final String jobId;
   /**
    * Overdue flag as captured at bind time; handleApprovedClick acts on it only when it equals
    * exactly "Y".
    */
   private final String overdue;
   private final JobCompletionBean jobBean;

   HandleApprovedClickListener(JobCompletionAdapter3 adapter, l h, String coverImg, String jobId, String overdue, JobCompletionBean jobBean) {
      this.owner = adapter;
      this.holder = h;
      this.coverImg = coverImg;
      this.jobId = jobId;
      this.overdue = overdue;
      this.jobBean = jobBean;
   }

   @Override
   public final void onClick(View view) {
      this.owner.handleApprovedClick(this.holder, this.coverImg, this.jobId, this.overdue, this.jobBean);
   }
}
