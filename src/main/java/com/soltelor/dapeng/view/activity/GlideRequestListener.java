/*
 * Logs a warning with the exception message when the Glide download started by BannerImageHolder
 * fails, and otherwise leaves the request to Glide.
 */
package com.soltelor.dapeng.view.activity;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.common.log.Logger;

// 大图加载过程：（1）先采用glide下载图片
final class GlideRequestListener implements RequestListener {
    final BannerImageHolder holder;

    GlideRequestListener(BannerImageHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        Logger.w("LD", "加载失败:" + e.getMessage());
        // Returning false lets Glide go on with its normal failure handling, including the
        // target's own failure callback.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object result, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide hand the downloaded file on to the request's target.
        return false;
    }
}
