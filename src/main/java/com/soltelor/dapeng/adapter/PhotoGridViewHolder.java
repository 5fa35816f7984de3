/*
 * Holds a cell's three views. The thumbnail starts as a thumbSize by thumbSize square.
 */
package com.soltelor.dapeng.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.photoview.PhotoView;
import com.facebook.drawee.view.SimpleDraweeView;

final class PhotoGridViewHolder extends RecyclerView.ViewHolder {
    PhotoView photoView;
    SimpleDraweeView thumbnail;
    TextView countText;

    public PhotoGridViewHolder(View itemView) {
        super(itemView);
        thumbnail = (SimpleDraweeView) itemView.findViewById(R.id.image_view);
        photoView = (PhotoView) itemView.findViewById(R.id.photo_view);
        countText = (TextView) itemView.findViewById(R.id.count_text);
        // thumbSize is a static set in the PhotoGridAdapter constructor. If no adapter was built
        // first, it still holds its default 0 and the thumbnail gets zero size.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                PhotoGridAdapter.thumbSize, PhotoGridAdapter.thumbSize);
        thumbnail.setLayoutParams(lp);
    }
}
