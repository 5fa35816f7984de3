/*
 * Reports a thumbnail click to the adapter's listener with extraImages and the cell position
 * captured at bind time.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import java.util.ArrayList;

final class PhotoItemClickListener implements View.OnClickListener {
    private final PhotoGridAdapter adapter;
    private final int position;

    @Override
    public final void onClick(View v) {
        PhotoGridAdapter owner = this.adapter;
        int pos = this.position;
        // The cast needs extraImages to really be an ArrayList, or the click throws
        // ClassCastException.
        ArrayList<String> image = (ArrayList<String>) owner.extraImages;
        owner.listener.onImageClick(image, pos);
    }

    PhotoItemClickListener(PhotoGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
