/*
 * Click listener that passes its stored text to JobCompletionAdapter2.showToastMessage on every
 * click.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

final class StringClickListener implements View.OnClickListener {
   private final String value;

   StringClickListener(String text) {
      this.value = text;
   }

   @Override
   public final void onClick(View view) {
      JobCompletionAdapter2.showToastMessage(this.value);
   }
}
