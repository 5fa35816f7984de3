/*
 * Long-click listener that returns the result of JobCompletionAdapter2.copyWithToast for its
 * stored text as the consumed flag.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

final class StringLongClickListener2 implements View.OnLongClickListener {
   private final String value;

   StringLongClickListener2(String text) {
      this.value = text;
   }

   @Override
   public final boolean onLongClick(View view) {
      return JobCompletionAdapter2.copyWithToast(this.value);
   }
}
