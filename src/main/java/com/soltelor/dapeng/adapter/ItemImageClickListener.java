/*
 * Click handler for a JobCompletionAdapter3 row, parallel to ImageCardClickListener. On click it
 * looks up iv_pic in the captured holder and passes the holder's fg() value, the captured URL and
 * that view to the adapter's callback.onImageClick.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.ImageView;

import com.soltelor.dapeng.R;
import com.chad.library.a.a.l;

final class ItemImageClickListener implements View.OnClickListener {

    private final JobCompletionAdapter3 adapter;
    private final l holder;
    private final String imageUrl;

    ItemImageClickListener(JobCompletionAdapter3 jobCompletionAdapter3, l locker, String str) {
        this.adapter = jobCompletionAdapter3;
        this.holder = locker;
        this.imageUrl = str;
    }

    @Override
    public final void onClick(View view) {
        JobCompletionAdapter3 completionAdapter = this.adapter;
        l locker = this.holder;
        String url = this.imageUrl;
        ImageView imageView = (ImageView) locker.cd(R.id.iv_pic);
        completionAdapter.callback.onImageClick(locker.fg(), url, imageView);
    }
}
