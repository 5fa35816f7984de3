/*
 * Click listener for a row's approve view: it keeps the approval text, holder and bean captured at
 * bind time and, on click, reports to the adapter's jobListener with the holder's position.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.util.StringUtils;
import com.chad.library.a.a.l;

/**
 * Requests a review with true and no level text, only when StringUtils.isNotEmpty passes for the bound
 * content.
 */
final class ApproveClickListener implements View.OnClickListener {
   private final JobCompletionAdapter3 owner;
   private final String approvedContent;
   private final l holder;
   private final JobCompletionBean jobBean;

   @Override
   public final void onClick(View view) {
      JobCompletionAdapter3 adapter = this.owner;
      String content = this.approvedContent;
      l h = this.holder;
      JobCompletionBean jobBean = this.jobBean;
      // Tests the text captured at bind time, not the bean's current value; the binder stores null
      // here when the bean's text was empty.
      if (StringUtils.isNotEmpty(content)) {
         // The position is read from the holder at click time, not at bind time.
         adapter.jobListener.onApprove(true, h.getPosition(), jobBean, null);
      }
   }

   ApproveClickListener(JobCompletionAdapter3 adapter, String approvedContent, l h, JobCompletionBean jobBean) {
      this.owner = adapter;
      this.approvedContent = approvedContent;
      this.holder = h;
      this.jobBean = jobBean;
   }
}
