/*
 * Builds one pager page per URL in imageUrls. GIFs are loaded into a plain ImageView through
 * GlideUtil, and every other image goes into a Fresco SimpleDraweeView as a thumbnail, with the
 * other view of the pair hidden. Both views get click listeners that carry the page position, so a
 * tap reports which entry of imageUrls was shown.
 */
package com.soltelor.dapeng.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.callback.ImageClickListener;
import com.soltelor.dapeng.util.AppUtils;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.util.glide.GlideUtil;
import com.soltelor.dapeng.util.imgload.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;

import java.util.ArrayList;

public class ImgAdapter extends StaticPagerAdapter {
    Context mContext;
    /**
     * Supplies both the page count and each page's source, which bk passes through
     * StringUtils.toAbsoluteUrl before use.
     */
    ArrayList<String> imageUrls;
    ArrayList<String> thumbUrls;
    ImageClickListener listener;
    boolean editMode = false;

    public ImgAdapter(Context context, ArrayList<String> imgUrls, ArrayList<String> thumbUrls, ImageClickListener listener) {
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
        relativeLayout.setVisibility(View.VISIBLE);

        String imgUrl = StringUtils.toAbsoluteUrl(imageUrls.get(position));
        ImageView imageView = (ImageView) view.findViewById(R.id.img_load_act);
        // The GIF test runs on the absolute URL and decides which view is shown; the other view is
        // set to GONE, so only one fills the page.
        boolean isGifFile = AppUtils.isGifFile(imgUrl);
        SimpleDraweeView draweeView = (SimpleDraweeView) view.findViewById(R.id.img_load_simpledv);
        Uri uri = Uri.parse(imgUrl);

        if (isGifFile) {
            draweeView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            GlideUtil.loadImageDiskCache(mContext, StringUtils.toAbsoluteUrl(imgUrl), imageView);
        } else {
            imageView.setVisibility(View.GONE);
            draweeView.setVisibility(View.VISIBLE);
            FrescoUtil.showThumbNail(draweeView, uri);
        }

        // Listeners go on both views in either branch, but a GONE view takes no taps, so only the
        // visible one reports the position.
        draweeView.setOnClickListener(new ImageItemClickListener(this, position));

        imageView.setOnClickListener(new ImagePreviewClickListener2(this, position));

        return view;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }
}
