/*
 * On long press calls the static copyText with the captured TextView; its boolean result tells
 * Android whether the long press was consumed.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.TextView;

final class CopyTextLongClickListener implements View.OnLongClickListener {
   private final TextView textView;

   CopyTextLongClickListener(TextView textView) {
      this.textView = textView;
   }

   @Override
   public final boolean onLongClick(View view) {
      return JobCompletionAdapter.copyText(this.textView);
   }
}
