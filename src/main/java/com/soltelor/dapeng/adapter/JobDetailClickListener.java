/*
 * Forwards a click to JobCompletionAdapter5.startRecord with the holder, url, bean, label and
 * TextView captured at construction, keeping one set of values per item; the clicked view is
 * ignored.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.TextView;

import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.chad.library.a.a.l;

final class JobDetailClickListener implements View.OnClickListener {
    private final JobCompletionAdapter5 adapter;
    private final l holder;
    private final String url;
    private final JobCompletionBean bean;
    private final String label;
    private final TextView textView;

    JobDetailClickListener(JobCompletionAdapter5 adapter, l holder, String url, JobCompletionBean bean, String label, TextView textView) {
        this.adapter = adapter;
        this.holder = holder;
        this.url = url;
        this.bean = bean;
        this.label = label;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        // Arguments go in the constructor's order, so any change to startRecord's parameter list
        // must be matched here.
        adapter.startRecord(holder, url, bean, label, textView);
    }
}
