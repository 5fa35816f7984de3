/*
 * Click listener that calls the ScrennImgAdapterC's ibackTermData.onBackData with null, so the
 * receiver gets no URL map.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

final class ScreenImgCFirstClickListener implements View.OnClickListener {
    private final ScrennImgAdapterC adapter;

    ScreenImgCFirstClickListener(ScrennImgAdapterC adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.ibackTermData.onBackData(null);
    }
}
