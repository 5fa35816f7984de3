package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.ImageView;

/**
 * Calls the static JobCompletionAdapter.playAudio with the image view captured at construction.
 */
final class PlayAudioClickListener implements View.OnClickListener {
   private final ImageView imageView;

   PlayAudioClickListener(ImageView imageView) {
      this.imageView = imageView;
   }

   @Override
   public final void onClick(View view) {
      JobCompletionAdapter.playAudio(this.imageView);
   }
}
