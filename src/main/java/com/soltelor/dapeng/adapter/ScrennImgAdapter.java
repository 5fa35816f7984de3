/*
 * Builds full-screen pager pages from imageUrls, loading a GIF URL into the page's PhotoView
 * through GlideUtil's disk-cache loader and giving that PhotoView a click listener. Every page's
 * txt_url_sc text view gets a listener carrying the page position.
 */
package com.soltelor.dapeng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.callback.FilterListener;
import com.soltelor.dapeng.photoview.PhotoView;
import com.soltelor.dapeng.util.AppUtils;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.util.glide.GlideUtil;
import com.c.a.a_2;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;

import java.util.ArrayList;

public class ScrennImgAdapter extends StaticPagerAdapter {

    Context mContext;
    ArrayList<String> imageUrls;

    FilterListener ibackTermData;

    @Override
    public final View bk(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_screen_img, null);
        TextView txtUrl = (TextView) view.findViewById(R.id.txt_url_sc);
        PhotoView imageView = (PhotoView) view.findViewById(R.id.img_load);
        String mImgUrl = StringUtils.toAbsoluteUrl(imageUrls.get(position));

        // The GIF check runs on the URL already made absolute; only a true result loads anything
        // into imageView or makes it visible here.
        boolean isGif = AppUtils.isGifFile(mImgUrl);
        a_2.d("LD", position + "类型:" + isGif + " 全屏图片:" + mImgUrl);

        if (isGif) {
            imageView.setVisibility(View.VISIBLE);
            GlideUtil.loadImageDiskCache(mContext, mImgUrl, imageView);
            imageView.setOnClickListener(new ScreenImgClickListener(this));
        }
        txtUrl.setOnClickListener(new ScreenImgUrlClickListener(this, position));
        return view;
    }

    @Override
    public int getCount() {
        // The count follows imageUrls, which must be set before the pager asks for it.
        return imageUrls.size();
    }
}
