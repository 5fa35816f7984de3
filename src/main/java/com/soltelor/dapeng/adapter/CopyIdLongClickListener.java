/*
 * Long-click listener that hands its stored text to JobCompletionAdapter2.copyIdentCode and
 * returns that method's result as the consumed flag.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

final class CopyIdLongClickListener implements View.OnLongClickListener {
   private final String value;

   CopyIdLongClickListener(String text) {
      this.value = text;
   }

   @Override
   public final boolean onLongClick(View view) {
      return JobCompletionAdapter2.copyIdentCode(this.value);
   }
}
