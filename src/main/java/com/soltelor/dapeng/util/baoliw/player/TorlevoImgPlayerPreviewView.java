package com.soltelor.dapeng.util.baoliw.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.soltelor.dapeng.R;

/**
 * 显示封面图的视频预览视图，封面由 PreviewImageLoadTask 加载
 */
public class TorlevoImgPlayerPreviewView extends TorlevoPlayerPreviewView {

    public TorlevoImgPlayerPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setPreviewBitmap(Bitmap bitmap) {
        ((ImageView) findViewById(R.id.preview_image)).setImageBitmap(bitmap);
    }
}
