/*
 * Shows the auxiliary ad view of TorlevoPlayerActivity when the player hands out an ad. The ad
 * object is stored on the view and its matter URL is loaded into the view's image through
 * ImageLoader. The tag is shown only when the location is "2".
 */
package com.soltelor.dapeng.view.activity;

import android.view.View;

import com.soltelor.dapeng.util.baoliw.player.AdImageLoadingListener;
import com.soltelor.dapeng.util.baoliw.player.TorlevoPlayerAuxiliaryView;
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementOutListener2;
import com.easefun.polyvsdk.vo.PolyvADMatterVO;
import com.nostra13.universalimageloader.core.ImageLoader;

final class AdOutListener implements IPolyvOnAdvertisementOutListener2 {
    private final TorlevoPlayerActivity activity;

    AdOutListener(TorlevoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOut(PolyvADMatterVO vo) {
        TorlevoPlayerAuxiliaryView view = activity.adView;
        // The ad is stored first so that the image request on the next line reads its URL from the
        // same object.
        view.adMatterVO = vo;
        ImageLoader.getInstance()
                .displayImage(view.adMatterVO.getMatterUrl(), view.adImageView, view.displayOptions,
                new AdImageLoadingListener());
        if ("2".equals(vo.getLocation())) {
            view.adTagView.setVisibility(View.VISIBLE);
        } else {
            view.adTagView.setVisibility(View.GONE);
        }
        // The whole view is made visible last, after the image request and the tag state are in
        // place.
        view.setVisibility(View.VISIBLE);
    }
}
