/*
 * Reports a click on the page container to the holder's FilterListener with a null payload, the
 * same signal the photo and long-image taps send.
 */
package com.soltelor.dapeng.view.activity;

import android.view.View;

final class PhotoClickListener implements View.OnClickListener {

    private final BannerImageHolder parent;

    PhotoClickListener(BannerImageHolder parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View v) {
        parent.ibackTermData.onBackData(null);
    }
}
