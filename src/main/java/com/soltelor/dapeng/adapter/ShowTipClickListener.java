/*
 * Passes its captured tip string to the static JobCompletionAdapter.showTip on each click,
 * whatever view was clicked.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

final class ShowTipClickListener implements View.OnClickListener {
   private final String tip;

   ShowTipClickListener(String tip) {
      this.tip = tip;
   }

   @Override
   public final void onClick(View view) {
      JobCompletionAdapter.showTip(this.tip);
   }
}
