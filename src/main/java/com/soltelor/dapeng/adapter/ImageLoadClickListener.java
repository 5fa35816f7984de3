/*
 * On click, reports an image tap to the adapter's jobCompletionCallback. It passes holder.fg(),
 * the captured url and the view that cd returns for R.id.imageview.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.ImageView;

import com.soltelor.dapeng.R;
import com.chad.library.a.a.l;

final class ImageLoadClickListener implements View.OnClickListener {
    private final JobCompletionAdapter5 adapter;
    private final l holder;
    private final String url;

    @Override
    public final void onClick(View view) {
        final JobCompletionAdapter5 jobCompletionAdapter = this.adapter;
        final l baseViewHolder = this.holder;
        final String imageUrl = this.url;
        // The view is looked up at click time, not at construction; the cast throws
        // ClassCastException if it is not an ImageView.
        View view_1 = baseViewHolder.cd(R.id.imageview);
        final ImageView imageView = (ImageView) view_1;
        jobCompletionAdapter.jobCompletionCallback.onImageClick(baseViewHolder.fg(), imageUrl, imageView);
    }

    ImageLoadClickListener(JobCompletionAdapter5 adapter, l holder, String url) {
        this.adapter = adapter;
        this.holder = holder;
        this.url = url;
    }
}
