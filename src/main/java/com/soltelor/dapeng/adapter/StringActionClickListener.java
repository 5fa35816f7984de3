/*
 * Click listener that passes its stored text to JobCompletionAdapter2.showCopyToast on every
 * click.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

final class StringActionClickListener implements View.OnClickListener {
   private final String value;

   StringActionClickListener(String text) {
      this.value = text;
   }

   @Override
   public final void onClick(View view) {
      JobCompletionAdapter2.showCopyToast(this.value);
   }
}
