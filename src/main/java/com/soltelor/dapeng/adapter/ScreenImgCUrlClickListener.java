/*
 * On click, builds a one-entry map whose "url" key holds the absolute form of the image URL at the
 * captured position. It then passes that map to ibackTermData.onBackData.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

final class ScreenImgCUrlClickListener implements View.OnClickListener {
    private final ScrennImgAdapterC adapter;
    private final int position;

    ScreenImgCUrlClickListener(ScrennImgAdapterC adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ScrennImgAdapterC target = this.adapter;
        int index = this.position;
        Map<String, String> map = new HashMap<>();
        // The position must still be a valid index into imageUrls when the click happens, or get
        // throws.
        map.put("url", StringUtils.toAbsoluteUrl(target.imageUrls.get(index)));
        target.ibackTermData.onBackData(map);
    }
}
