package com.soltelor.dapeng.util.baoliw.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.vo.PolyvADMatterVO;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * 广告图片与片头图片的显示视图
 */
public class TorlevoPlayerAuxiliaryView extends FrameLayout {
    // 当前显示的广告
    public PolyvADMatterVO adMatterVO;
    public PolyvADMatterVO auxiliaryData;
    // 广告与片头共用一张图片
    public ImageView adImageView;
    public ImageView auxiliaryImage;
    public DisplayImageOptions displayOptions;
    public DisplayImageOptions imageOptions;
    // "广告"标签
    public TextView adTagView;
    // 关闭按钮，片头时不显示
    public TextView overlayView;

    public TorlevoPlayerAuxiliaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adImageView = new ImageView(context);
        adImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(adImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        auxiliaryImage = adImageView;
        adTagView = new TextView(context);
        adTagView.setText("广告");
        adTagView.setTextColor(Color.WHITE);
        adTagView.setBackgroundColor(0x99000000);
        addView(adTagView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        overlayView = new TextView(context);
        overlayView.setText("关闭");
        overlayView.setTextColor(Color.WHITE);
        overlayView.setBackgroundColor(0x99000000);
        overlayView.setPadding(20, 10, 20, 10);
        addView(overlayView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        overlayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(View.GONE);
            }
        });
        displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
        imageOptions = displayOptions;
    }

    /**
     * 图片视图不需要控制视频
     */
    public void setTorlevoVideoView(PolyvVideoView videoView) {
    }
}
