/*
 * Forwards an image tap on a CourseViewAdapteras row to jobActionListener.onImageClick. It passes
 * the holder's current adapter position, the url captured at construction and the holder's
 * recordPlayImg1 view.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

final class PlayImageClickListener implements View.OnClickListener {
    private final CourseViewAdapteras adapter;
    private final CourseViewAdapteras.ViewHolder holder;
    private final String url;

    @Override
    public final void onClick(View v) {
        final CourseViewAdapteras adapter = this.adapter;
        final CourseViewAdapteras.ViewHolder holder = this.holder;
        final String url = this.url;

        // The position is read at click time, while the url is fixed when the listener is made.
        adapter.jobActionListener.onImageClick(holder.getAdapterPosition(), url, holder.recordPlayImg1);
    }

    PlayImageClickListener(CourseViewAdapteras adapter, CourseViewAdapteras.ViewHolder holder, String url) {
        this.adapter = adapter;
        this.holder = holder;
        this.url = url;
    }
}
