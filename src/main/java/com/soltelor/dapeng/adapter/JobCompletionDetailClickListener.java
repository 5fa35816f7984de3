/*
 * Click listener that passes the holder and five captured strings to
 * RecordingJobAdapter.toggleRecommend and ignores the clicked view.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

final class JobCompletionDetailClickListener implements View.OnClickListener {
    private final RecordingJobAdapter adapter;
    private final BaseViewHolder holder;
    private final String detail;
    private final String extra;
    private final String option;
    private final String tag;
    private final String url;

    /**
     * The parameter order is holder, url, tag, detail, extra, option, which is the order of the
     * toggleRecommend call. Adding a value means updating both in the same place.
     */
    JobCompletionDetailClickListener(RecordingJobAdapter adapter, BaseViewHolder holder, String url, String tag, String detail, String extra, String option) {
        this.adapter = adapter;
        this.holder = holder;
        this.url = url;
        this.tag = tag;
        this.detail = detail;
        this.extra = extra;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.toggleRecommend(this.holder, this.url, this.tag, this.detail, this.extra, this.option);
    }
}
