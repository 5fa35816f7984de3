package com.soltelor.dapeng.adapter;

import android.view.View;

import com.chad.library.a.a.l;

/**
 * Click handler for a JobCompletionAdapter3 row. It captures the holder and six strings at bind
 * time and forwards them unchanged to handleRecommendClick on click.
 */
final class ItemDetailClickListener implements View.OnClickListener {

    private final JobCompletionAdapter3 adapter;
    private final l holder;
    private final String titleText;
    private final String subtitleText;
    private final String imageUrl;
    private final String dateText;
    private final String timeText;
    private final String statusText;

    ItemDetailClickListener(JobCompletionAdapter3 jobCompletionAdapter3, l locker, String str, String str2, String str3, String str4, String str5, String str6) {
        this.adapter = jobCompletionAdapter3;
        this.holder = locker;
        this.titleText = str;
        this.subtitleText = str2;
        this.imageUrl = str3;
        this.dateText = str4;
        this.timeText = str5;
        this.statusText = str6;
    }

    @Override
    public final void onClick(View view) {
        // The arguments keep the constructor order; handleRecommendClick receives them in that same
        // order.
        this.adapter.handleRecommendClick(this.holder, this.titleText, this.subtitleText, this.imageUrl, this.dateText, this.timeText, this.statusText);
    }
}
