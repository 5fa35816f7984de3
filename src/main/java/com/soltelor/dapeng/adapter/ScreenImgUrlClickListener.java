/*
 * On click, puts the absolute form of imageUrls at the captured position under the "url" key of a
 * new map and passes it to ibackTermData.onBackData.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

final class ScreenImgUrlClickListener implements View.OnClickListener {
    private final ScrennImgAdapter adapter;
    private final int position;

    ScreenImgUrlClickListener(ScrennImgAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ScrennImgAdapter target = this.adapter;
        int index = this.position;
        Map<String, String> map = new HashMap<>();
        // The position is captured at construction, so it must still be a valid index into
        // imageUrls when the click arrives.
        map.put("url", StringUtils.toAbsoluteUrl(target.imageUrls.get(index)));
        target.ibackTermData.onBackData(map);
    }
}
