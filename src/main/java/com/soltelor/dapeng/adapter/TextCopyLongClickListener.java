/*
 * Long-click listener that passes its stored TextView to JobCompletionAdapter2.copyContentText and
 * returns that method's result as the consumed flag.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.TextView;

final class TextCopyLongClickListener implements View.OnLongClickListener {
   private final TextView textView;

   TextCopyLongClickListener(TextView view) {
      this.textView = view;
   }

   @Override
   public final boolean onLongClick(View view) {
      return JobCompletionAdapter2.copyContentText(this.textView);
   }
}
