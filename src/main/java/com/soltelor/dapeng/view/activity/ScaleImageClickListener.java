/*
 * Reports a click on longImageView to the holder's FilterListener with a null payload, matching
 * the photo and container handlers.
 */
package com.soltelor.dapeng.view.activity;

import android.view.View;

final class ScaleImageClickListener implements View.OnClickListener {

    private final BannerImageHolder parent;

    ScaleImageClickListener(BannerImageHolder parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View v) {
        parent.ibackTermData.onBackData(null);
    }
}
