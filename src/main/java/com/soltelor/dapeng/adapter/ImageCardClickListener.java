/*
 * Click handler for a JobCompletionAdapter row. On click it looks up the iv_pic view in the
 * captured holder, then passes the holder's fg() value, the captured image URL and that view to
 * the adapter's itemCallback.onImageClick.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.ImageView;

import com.soltelor.dapeng.R;
import com.chad.library.a.a.l;

final class ImageCardClickListener implements View.OnClickListener {

    private final JobCompletionAdapter adapter;
    private final l holder;
    private final String imageUrl;

    ImageCardClickListener(JobCompletionAdapter jobCompletionAdapter, l locker, String str) {
        this.adapter = jobCompletionAdapter;
        this.holder = locker;
        this.imageUrl = str;
    }

    @Override
    public final void onClick(View view) {
        JobCompletionAdapter completionAdapter = this.adapter;
        l locker = this.holder;
        String url = this.imageUrl;
        ImageView imageView = (ImageView) locker.cd(R.id.iv_pic);
        completionAdapter.itemCallback.onImageClick(locker.fg(), url, imageView);
    }
}
