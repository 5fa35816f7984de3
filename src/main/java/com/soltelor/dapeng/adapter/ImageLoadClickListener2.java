/*
 * Reports a click on a row's image only while adapter.recording is false, sending holder.fg(), the
 * url and the ImageView found under R.id.item_common_imageloader to listener.onImageClick.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.ImageView;

import com.soltelor.dapeng.R;

final class ImageLoadClickListener2 implements android.view.View.OnClickListener {
    private final CourseJobAdapter adapter;
    private final com.chad.library.a.a.l holder;
    private final String url;

    ImageLoadClickListener2(CourseJobAdapter adapter, com.chad.library.a.a.l holder, String url) {
        this.adapter = adapter;
        this.holder = holder;
        this.url = url;
    }

    @Override
    public final void onClick(View v) {
        // A click while recording is true is simply dropped, not deferred.
        if (!adapter.recording) {
            ImageView iv = (ImageView) holder.cd(R.id.item_common_imageloader);
            adapter.listener.onImageClick(holder.fg(), url, iv);
        }
    }
}
