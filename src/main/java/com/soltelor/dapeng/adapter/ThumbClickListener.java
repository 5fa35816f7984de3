/*
 * Sends the adapter's thumbUrls together with the index captured at construction to
 * listener.onImageClick; thumbUrls is read at click time, so the index must still fit the list
 * then.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

final class ThumbClickListener implements View.OnClickListener {
   private final TestNormalAdapter adapter;
   private final int position;

   @Override
   public final void onClick(View view) {
      TestNormalAdapter normalAdapter = this.adapter;
      int index = this.position;
      normalAdapter.listener.onImageClick(normalAdapter.thumbUrls, index);
   }

   ThumbClickListener(TestNormalAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }
}
