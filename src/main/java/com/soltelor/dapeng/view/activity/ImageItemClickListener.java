/*
 * Reports a click on a page's text. It sends the holder's FilterListener a map whose "url" key
 * holds the absolute form of the image URL at this listener's position.
 */
package com.soltelor.dapeng.view.activity;

import android.view.View;

import com.soltelor.dapeng.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

final class ImageItemClickListener implements View.OnClickListener {
    private final ImagePageHolder holder;
    private final int position;

    ImageItemClickListener(ImagePageHolder holder, int position) {
        this.holder = holder;
        // The position is fixed when the page is bound, so it must stay a valid index into
        // activity.imageUrls. An index outside that list throws when the click happens.
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ImagePageHolder holder=this.holder;
        int position=this.position;
        Map<String, String> data = new HashMap<>();
        data.put("url", StringUtils.toAbsoluteUrl(holder.activity.imageUrls.get(position)));
        holder.filterListener.onBackData(data);
    }
}
