/*
 * Builds pager pages from imageUrls by starting a Glide download of each absolute URL and handing
 * the result to a ThumbnailLoadTarget, together with the page's PhotoView, ImageView and
 * SimpleDraweeView. Each of the three views gets a listener carrying the page position, the
 * PhotoView through a view-tap listener. setEditMode and setRecording store a flag and ask the
 * pager to redraw.
 */
package com.soltelor.dapeng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.callback.ImageClickListener;
import com.soltelor.dapeng.photoview.PhotoView;
import com.soltelor.dapeng.util.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;

import java.util.ArrayList;

public class TestNormalAdapter extends StaticPagerAdapter {
    Context mContext;
    ArrayList<String> imageUrls;
    ArrayList<String> thumbUrls;
    ImageClickListener listener;
    boolean editMode = false;

    public TestNormalAdapter(Context context, ArrayList<String> imgUrls, ArrayList<String> thumbUrls, ImageClickListener listener) {
        mContext = context;
        this.imageUrls = imgUrls;
        this.thumbUrls = thumbUrls;
        this.listener = listener;
    }

    @Override
    public final View bk(final int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_img, null);
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.Load_layout_img);
        relativeLayout.setBackgroundColor(mContext.getResources().getColor(R.color.black));

        ImageView imageView = (ImageView) view.findViewById(R.id.img_load_act);
        SimpleDraweeView draweeView = (SimpleDraweeView) view.findViewById(R.id.img_load_simpledv);
        final PhotoView photoView = (PhotoView) view.findViewById(R.id.img_load);
        String imgUrl = StringUtils.toAbsoluteUrl(imageUrls.get(position));

        // downloadOnly fetches the image as a file rather than a decoded bitmap, so the target
        // receives that file along with the three views.
        com.bumptech.glide.Glide.with(mContext).downloadOnly().load(imgUrl)
                .into(new ThumbnailLoadTarget(this, photoView, imageView, draweeView));

        draweeView.setOnClickListener(new ThumbClickListener(this, position));

        imageView.setOnClickListener(new ThumbItemClickListener(this, position));

        photoView.setOnViewTapListener(new ThumbTapListener(this, position));

        return view;
    }

    /**
     * Each call redraws through notifyDataSetChanged, even when the value is unchanged.
     */
    public final void setEditMode(boolean enabled) {
        editMode = enabled;
        notifyDataSetChanged();
    }

    /** The pages follow the recording state the same way as setEditMode. */
    public final void setRecording(boolean recording) {
        setEditMode(recording);
    }

    @Override
    public int getCount() {
        // The page count follows imageUrls, which the constructor stores without checking for
        // null.
        return imageUrls.size();
    }
}
