/*
 * Routes a photo tap (onPhotoTap) to listener.onImageClick with the adapter's thumbUrls and the
 * stored position, the same call the thumbnail click listeners make.
 */
package com.soltelor.dapeng.adapter;

import com.soltelor.dapeng.photoview.PhotoTapCallback;

final class ThumbTapListener implements PhotoTapCallback {
   private final TestNormalAdapter adapter;
   private final int position;

   @Override
   public final void onPhotoTap() {
      TestNormalAdapter normalAdapter = this.adapter;
      int index = this.position;
      normalAdapter.listener.onImageClick(normalAdapter.thumbUrls, index);
   }

   ThumbTapListener(TestNormalAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }
}
