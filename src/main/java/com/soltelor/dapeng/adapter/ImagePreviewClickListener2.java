/*
 * Click handler that behaves like ImageItemClickListener: it hands the ImgAdapter's thumbUrls and
 * the position fixed at construction to listener.onImageClick.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

final class ImagePreviewClickListener2 implements View.OnClickListener {

    private final ImgAdapter adapter;
    private final int position;

    ImagePreviewClickListener2(ImgAdapter imgAdapter, int i) {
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
