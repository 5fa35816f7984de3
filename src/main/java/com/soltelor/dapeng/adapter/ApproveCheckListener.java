/*
 * Click listener for a row's check view; it keeps the adapter, the row's approval text, bean and
 * holder from bind time and forwards all four unchanged to the adapter on each click.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.chad.library.a.a.l;

/**
 * Passes the click to onApproveCheckClick, which applies the StringUtils.isNotEmpty check and sends
 * false with level text.
 */
final class ApproveCheckListener implements View.OnClickListener {
   private final JobCompletionAdapter3 owner;
   /**
    * Null when the bean's approval text was empty at bind time, because the binder normalizes
    * empty text to null before creating this listener.
    */
   private final String approvedContent;
   private final JobCompletionBean jobBean;
   private final l holder;

   ApproveCheckListener(JobCompletionAdapter3 adapter, String approvedContent, JobCompletionBean jobBean, l h) {
      this.owner = adapter;
      this.approvedContent = approvedContent;
      this.jobBean = jobBean;
      this.holder = h;
   }

   @Override
   public final void onClick(View view) {
      this.owner.onApproveCheckClick(this.approvedContent, this.jobBean, this.holder);
   }
}
