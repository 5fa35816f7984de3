/*
 * Adapts a ResultCallback into the adapter's itemCallback.onItemResult, sending the captured key
 * and the holder's position at the moment of the result; the object passed to onResult is ignored.
 */
package com.soltelor.dapeng.adapter;

import com.soltelor.dapeng.callback.ResultCallback;

final class ItemSelectCallback implements ResultCallback {
   private final JobCompletionAdapter adapter;
   private final String key;
   private final com.chad.library.a.a.l holder;

   ItemSelectCallback(JobCompletionAdapter adapter, String key, com.chad.library.a.a.l holder) {
      this.adapter = adapter;
      this.key = key;
      this.holder = holder;
   }

   @Override
   public final void onResult(Object result) {
      String selectedKey = this.key;
      int position = this.holder.getPosition();
      this.adapter.itemCallback.onItemResult(selectedKey, position);
   }
}
