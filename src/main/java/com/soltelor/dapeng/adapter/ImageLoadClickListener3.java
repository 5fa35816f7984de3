/*
 * Forwards an image tap on a JobCompletionAdapter2 row to jobActionListener.onImageClick with the
 * holder's fg() value, the image url and the job_detail_img view.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.ImageView;

import com.soltelor.dapeng.R;
import com.chad.library.a.a.l;

final class ImageLoadClickListener3 implements View.OnClickListener {
    private final JobCompletionAdapter2 presenter;
    private final l holder;
    private final String url;

    @Override
    public final void onClick(View v) {
        final JobCompletionAdapter2 adapter = this.presenter;
        final l helper = this.holder;
        final String url = this.url;

        // The view is fetched from the holder on each click and cast, so job_detail_img must be an
        // ImageView in the row layout or the cast throws ClassCastException.
        final ImageView view = (ImageView) helper.cd(R.id.job_detail_img);
        adapter.jobActionListener.onImageClick(helper.fg(), url, view);
    }

    ImageLoadClickListener3(JobCompletionAdapter2 presenter, l holder, String url) {
        this.presenter = presenter;
        this.holder = holder;
        this.url = url;
    }
}
