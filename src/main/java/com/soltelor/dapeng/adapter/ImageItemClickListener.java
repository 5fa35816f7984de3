/*
 * Click handler that passes the ImgAdapter's current thumbUrls list and the position captured at
 * construction to the adapter's listener.onImageClick.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

final class ImageItemClickListener implements View.OnClickListener {

    private final ImgAdapter adapter;
    private final int position;

    ImageItemClickListener(ImgAdapter imgAdapter, int i) {
        this.adapter = imgAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ImgAdapter imgAdapter = this.adapter;
        int i = this.position;
        imgAdapter.listener.onImageClick(imgAdapter.thumbUrls, i);
    }
}
