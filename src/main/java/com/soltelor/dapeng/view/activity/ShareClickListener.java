/*
 * Sends the bound image's URL to the holder's FilterListener as a one-entry map under the key url.
 */
package com.soltelor.dapeng.view.activity;

import android.view.View;

import com.soltelor.dapeng.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

final class ShareClickListener implements View.OnClickListener {

    private final BannerImageHolder parent;
    private final int index;

    ShareClickListener(BannerImageHolder parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        // index is the banner position from onBind and must be a valid index into imageUrls; the
        // stored URL is made absolute before it is sent.
        String imgUrl = parent.activity.imageUrls.get(index);
        Map<String, String> maps = new HashMap<>();
        maps.put("url", StringUtils.toAbsoluteUrl(imgUrl));
        parent.ibackTermData.onBackData(maps);
    }
}
