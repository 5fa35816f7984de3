/*
 * Forwards a click on a job item's image to the adapter's jobListener, passing the value from the
 * holder's fg(), the captured URL and the item's iv_job_item_image view. Clicks are ignored while
 * the adapter's recording flag is set.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.ImageView;

import com.soltelor.dapeng.R;
import com.chad.library.adapter.base.BaseViewHolder;

final class ImageLoadClickListener4 implements View.OnClickListener {
    private final RecordingJobAdapter adapter;
    private final BaseViewHolder holder;
    private final String url;

    ImageLoadClickListener4(RecordingJobAdapter adapter, BaseViewHolder holder, String url) {
        this.adapter = adapter;
        this.holder = holder;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        RecordingJobAdapter target = this.adapter;
        BaseViewHolder itemHolder = this.holder;
        String imageUrl = this.url;
        // The flag is read at click time, so the same listener works again once recording is
        // cleared.
        if (!target.recording) {

            ImageView imageView = (ImageView) itemHolder.getView(R.id.iv_job_item_image);
            int itemPosition = itemHolder.fg();
            target.jobListener.onImageClick(itemPosition, imageUrl, imageView);
        }

    }
}
