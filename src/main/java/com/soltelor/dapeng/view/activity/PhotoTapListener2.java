/*
 * Reports a single tap on photoView to the holder's FilterListener with a null payload, unlike the
 * share click, which sends a map.
 */
package com.soltelor.dapeng.view.activity;

import com.soltelor.dapeng.photoview.PhotoTapCallback;

// 单击监听
final class PhotoTapListener2 implements PhotoTapCallback {

    private final BannerImageHolder parent;

    PhotoTapListener2(BannerImageHolder parent) {
        this.parent = parent;
    }

    @Override
    public final void onPhotoTap() {
        parent.ibackTermData.onBackData(null);
    }
}
