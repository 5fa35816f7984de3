/*
 * Turns a long press into JobCompletionAdapter.copyContent on the captured string, returning that
 * method's result as the consumed flag of onLongClick.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

final class CopyContentLongClickListener implements View.OnLongClickListener {
   private final String content;

   CopyContentLongClickListener(String content) {
      this.content = content;
   }

   @Override
   public final boolean onLongClick(View view) {
      return JobCompletionAdapter.copyContent(this.content);
   }
}
