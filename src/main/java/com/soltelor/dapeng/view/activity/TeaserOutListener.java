/*
 * Shows the teaser cover image. It clears the auxiliary view's data, then loads coverPath into
 * auxiliaryImage through ImageLoader with the view's own imageOptions and a new
 * PlayerImageOptions. It then hides the overlay and makes the auxiliary view visible until
 * TeaserCountDownListener hides it again.
 */
package com.soltelor.dapeng.view.activity;

import android.view.View;

import com.soltelor.dapeng.util.baoliw.player.PlayerImageOptions;
import com.soltelor.dapeng.util.baoliw.player.TorlevoPlayerAuxiliaryView;
import com.easefun.polyvsdk.video.listener.IPolyvOnTeaserOutListener;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 显示片头图片
 */
final class TeaserOutListener implements IPolyvOnTeaserOutListener {
    private final TorlevoPlayerActivity playerActivity;

    TeaserOutListener(TorlevoPlayerActivity pa) {
        this.playerActivity = pa;
    }

    @Override
    public final void onOut(String coverPath) {
        TorlevoPlayerActivity activity = this.playerActivity;
        TorlevoPlayerAuxiliaryView a = activity.auxiliaryView;
        a.auxiliaryData = null;
        ImageLoader.getInstance().displayImage(coverPath, a.auxiliaryImage, a.imageOptions, new PlayerImageOptions());
        a.overlayView.setVisibility(View.GONE);
        a.setVisibility(View.VISIBLE);
    }
}
