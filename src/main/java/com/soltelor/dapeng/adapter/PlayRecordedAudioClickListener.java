package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.ImageView;

/**
 * Calls the static JobCompletionAdapter.playRecordedAudio with the image view captured at
 * construction.
 */
final class PlayRecordedAudioClickListener implements View.OnClickListener {
   private final ImageView imageView;

   PlayRecordedAudioClickListener(ImageView imageView) {
      this.imageView = imageView;
   }

   @Override
   public final void onClick(View view) {
      JobCompletionAdapter.playRecordedAudio(this.imageView);
   }
}
