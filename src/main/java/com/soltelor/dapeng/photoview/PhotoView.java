package com.soltelor.dapeng.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 可缩放的 ImageView: 双指缩放, 双击放大, 拖动, 抛物 (PhotoViewAttacher)
 */
public class PhotoView extends ImageView {
    private final PhotoViewAttacher attacher;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
        attacher = new PhotoViewAttacher(this);
        attacher.update();
    }

    // 单击由 attacher 识别 (DoubleTapListener.onSingleTapConfirmed)
    @Override
    public void setOnClickListener(OnClickListener l) {
        attacher.clickListener = l;
    }

    public void setOnViewTapListener(PhotoTapCallback listener) {
        attacher.viewTapListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // 父类构造时 attacher 还没有
        if (attacher != null) {
            attacher.update();
        }
    }
}
