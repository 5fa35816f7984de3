/*
 * Click listener that calls ScrennImgAdapter's ibackTermData.onBackData with null, which sends no
 * URL map.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

final class ScreenImgClickListener implements View.OnClickListener {
    private final ScrennImgAdapter adapter;

    ScreenImgClickListener(ScrennImgAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.ibackTermData.onBackData(null);
    }
}
