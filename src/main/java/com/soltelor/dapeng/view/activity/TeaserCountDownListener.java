/*
 * When the teaser countdown ends, hides the auxiliary view that TeaserOutListener made visible for
 * the cover image.
 */
package com.soltelor.dapeng.view.activity;

import android.view.View;

import com.easefun.polyvsdk.video.listener.IPolyvOnTeaserCountDownListener;

/**
 * 看片头广告监听器
 */
final class TeaserCountDownListener implements IPolyvOnTeaserCountDownListener {
    private final TorlevoPlayerActivity playerActivity;

    TeaserCountDownListener(TorlevoPlayerActivity pa) {
        this.playerActivity = pa;
    }

    @Override
    public final void onEnd() {
        this.playerActivity.auxiliaryView.setVisibility(View.GONE);
    }
}
