/*
 * Ignores the result it receives; it sends its stored text and the holder's position, read at
 * result time, to JobCompletionAdapter2's jobActionListener through onItemResult.
 */
package com.soltelor.dapeng.adapter;

import com.soltelor.dapeng.callback.ResultCallback;
import com.chad.library.a.a.l;

final class PositionNoteCallback implements ResultCallback {
   private final JobCompletionAdapter2 owner;
   private final String value;
   private final l holder;

   @Override
   public final void onResult(Object result) {
      JobCompletionAdapter2 adapter2 = this.owner;
      String text = this.value;
      l holder = this.holder;
      adapter2.jobActionListener.onItemResult(text, holder.getPosition());
   }

   PositionNoteCallback(JobCompletionAdapter2 adapter2, String text, l holder) {
      this.owner = adapter2;
      this.value = text;
      this.holder = holder;
   }
}
