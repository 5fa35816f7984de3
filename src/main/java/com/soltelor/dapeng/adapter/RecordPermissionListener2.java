package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.ImageView;

/**
 * Calls the static CourseJobAdapter.playAudio with the image view captured at construction.
 */
final class RecordPermissionListener2 implements View.OnClickListener {
   private final ImageView imageView;

   RecordPermissionListener2(ImageView imageView) {
      this.imageView = imageView;
   }

   @Override
   public final void onClick(View view) {
      CourseJobAdapter.playAudio(this.imageView);
   }
}
