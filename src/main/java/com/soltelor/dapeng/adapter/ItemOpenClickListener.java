/*
 * Click handler that calls the adapter's playVideo with the holder and string captured when the
 * listener was built; the clicked view passed to onClick is not used.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.chad.library.a.a.l;

final class ItemOpenClickListener implements View.OnClickListener {

    private final JobCompletionAdapter3 adapter;
    private final l holder;
    private final String value;

    ItemOpenClickListener(JobCompletionAdapter3 jobCompletionAdapter3, l locker, String str) {
        this.adapter = jobCompletionAdapter3;
        this.holder = locker;
        this.value = str;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.playVideo(this.holder, this.value);
    }
}
