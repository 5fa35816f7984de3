/*
 * Behaves like ThumbClickListener: on click it calls listener.onImageClick with the adapter's
 * current thumbUrls and the position fixed when the listener was created.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

final class ThumbItemClickListener implements View.OnClickListener {
   private final TestNormalAdapter adapter;
   private final int position;

   @Override
   public final void onClick(View view) {
      TestNormalAdapter normalAdapter = this.adapter;
      int index = this.position;
      normalAdapter.listener.onImageClick(normalAdapter.thumbUrls, index);
   }

   ThumbItemClickListener(TestNormalAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }
}
