/*
 * ImageLoader subclass whose display and load calls forward to the shared ImageLoader singleton,
 * with one fixed set of display options per instance. The resource passed in is shown both when
 * the URI is empty and when loading fails. Images are cached in memory and on disk, scaled
 * exactly, decoded as RGB_565 and loaded after a 100 ms delay.
 */
package com.soltelor.dapeng.util.imgload;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * 图片加载封装类
 */

public class MyImageLoader extends ImageLoader {
    private ImageLoader imageLoader;
    private DisplayImageOptions options;
    public MyImageLoader(int resDrawable) {
        //在初始化ImageLoader(ImageLoader是一个单例，图片的缓存信息也会被保存)时就可以加载默认图片。
        options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(resDrawable)
                .showImageOnFail(resDrawable)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .delayBeforeLoading(100).build();

        // All instances share this singleton, so it must already be initialized with a
        // configuration before displayImage or loadImage is called.
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public void displayImage(String uri, ImageView imageView) {
        // The per-instance options are passed on every call, so they override whatever defaults
        // the singleton was configured with.
        imageLoader.displayImage(uri, imageView, options);
    }

    @Override
    public void loadImage(String uri, ImageLoadingListener listener) {
        imageLoader.loadImage(uri, options, listener);
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
