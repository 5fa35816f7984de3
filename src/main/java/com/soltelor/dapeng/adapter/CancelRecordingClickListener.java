/*
 * Forwards a click to the adapter's cancelRecording, passing the row holder and layout captured at
 * construction, so each bound row gets a listener tied to that row's views.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.LinearLayout;

final class CancelRecordingClickListener implements View.OnClickListener {
   private final JobCompletionAdapter adapter;
   private final com.chad.library.a.a.l holder;

   private final LinearLayout layout;

   CancelRecordingClickListener(JobCompletionAdapter adapter, com.chad.library.a.a.l holder, LinearLayout layout) {
      this.adapter = adapter;
      this.holder = holder;
      this.layout = layout;
   }

   @Override
   public final void onClick(View view) {
      JobCompletionAdapter jobAdapter = this.adapter;
      jobAdapter.cancelRecording(holder, this.layout);
   }
}
