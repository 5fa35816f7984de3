/*
 * Calls onBackData with null on the ScrennImgAdapterC's ibackTermData, the same as the first
 * listener, and sends no URL.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

final class ScreenImgCSecondClickListener implements View.OnClickListener {
    private final ScrennImgAdapterC adapter;

    ScreenImgCSecondClickListener(ScrennImgAdapterC adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.ibackTermData.onBackData(null);
    }
}
