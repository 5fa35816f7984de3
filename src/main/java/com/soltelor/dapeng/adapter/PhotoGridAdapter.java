/*
 * RecyclerView adapter for a grid of at most six photo cells. Binding resets the count label,
 * enlarges the lone cell when only one URL exists, and puts a "+N" label on the sixth cell. It
 * then downloads each URL as a file through Glide, and PhotoThumbnailTarget decides how to show
 * it. Taps on either view of a cell report extraImages and the cell's position to the listener.
 */
package com.soltelor.dapeng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.callback.ImageClickListener;
import com.soltelor.dapeng.util.DensityUtils;
import com.bumptech.glide.Glide;

import java.util.List;

public final class PhotoGridAdapter extends RecyclerView.Adapter {

    /**
     * Static, so each new adapter overwrites both sizes for every instance; PhotoGridViewHolder
     * reads thumbSize when it is created. E.g. screenDensity 1080 with 10dp at 30px gives 330, and
     * with 50dp at 150px thumbSizeLarge is 510.
     */
    static int thumbSize;
    static int thumbSizeLarge;
    List<String> imageUrls;
    Context mContext;
    ImageClickListener listener;
    int columnCount = 3;
    boolean readOnly;
    /**
     * The list given to the click listeners and used for the "+N" count. It can be longer than
     * imageUrls.
     */
    List<String> extraImages;

    public PhotoGridAdapter(Context mContext, ImageClickListener listener, List<String> items, List<String> extraImages, boolean readOnly) {
        this.mContext = mContext;
        this.listener = listener;
        this.readOnly = readOnly;
        thumbSize = (int) (DaPengApplication.screenDensity / 3.0f - DensityUtils.dip2px(mContext, 10f));
        thumbSizeLarge = (int) (DaPengApplication.screenDensity / 3.0f + DensityUtils.dip2px(mContext, 50f));
        this.extraImages = extraImages;
        this.imageUrls = items;
    }

    @Override
    public final int getItemCount() {
        // Caps the grid at six cells; nine URLs still show only six.
        if (imageUrls.size() >= 6) {
            return 6;
        }
        return imageUrls.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recyclerview_item_photo_grid, parent, false);
        return new PhotoGridViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoGridViewHolder viewHolder = (PhotoGridViewHolder) holder;
        final String url = imageUrls.get(position);
        // Holders are recycled, so the label is hidden first, or a reused cell would keep an
        // earlier count.
        viewHolder.countText.setVisibility(View.GONE);
        //如果只发布了一张图，那么就显示大图
        if (imageUrls.size() == 1) {
            com.c.a.a_2.e("PhotoGrid", "当个图片:" + url);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(mContext, 200));
            viewHolder.thumbnail.setLayoutParams(lp);
        }

        //第六格显示剩余图片数量
        if (position == 5 && extraImages.size() > 5) {
            viewHolder.countText.setVisibility(View.VISIBLE);
            // E.g. nine extra images give "3+" on the sixth cell.
            int count = extraImages.size() - 6;
            if (count > 0) {
                viewHolder.countText.setTextSize(18f);
                viewHolder.countText.setText(String.valueOf(count + "+"));
            }
        }
        // downloadOnly hands PhotoThumbnailTarget a File, not a drawable, so the target can sniff
        // the file type before choosing a view.
        Glide.with(mContext)
                .downloadOnly()
                .load(url)
                .into(new PhotoThumbnailTarget(this, viewHolder, url));
        // Both listeners capture the bind-time position, and each bind installs fresh ones.
        viewHolder.thumbnail.setOnClickListener(new PhotoItemClickListener(this, position));
        viewHolder.photoView.setOnViewTapListener(new PhotoTapListener(this, position));
    }
}
