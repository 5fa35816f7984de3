/*
 * Each iD call returns a new BannerImageHolder, with the ScrennImgActivity passed as both of its
 * arguments.
 */
package com.soltelor.dapeng.view.activity;

import com.zhouwei.mzbanner.a.a_2;
import com.zhouwei.mzbanner.a.b_2;

final class ScreenImgBannerCreatorFactory implements a_2 {
    private final ScrennImgActivity activity;

    ScreenImgBannerCreatorFactory(ScrennImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final b_2 iD() {
        return new BannerImageHolder(this.activity, this.activity);
    }
}
