/*
 * Sends a click on the subsampling image to the holder's FilterListener with null data, unlike a
 * text click, which sends a url map.
 */
package com.soltelor.dapeng.view.activity;

import android.view.View;

final class ImageClickListener implements View.OnClickListener {
    private final ImagePageHolder holder;

    ImageClickListener(ImagePageHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        this.holder.filterListener.onBackData(null);
    }
}
