/*
 * Passes a string, the holder, the bean, a tag and a TextView, all captured at construction, to
 * adapter.onRecordClick each time the view is clicked.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.TextView;

import com.soltelor.dapeng.model.home.JobCompletionBean;

final class PlayAudioClickListener implements android.view.View.OnClickListener {
    private final CourseJobAdapter adapter;
    private final String text;
    private final com.chad.library.a.a.l holder;
    private final JobCompletionBean bean;
    private final String tag;
    private final TextView textView;

    PlayAudioClickListener(CourseJobAdapter adapter, String text, com.chad.library.a.a.l holder, JobCompletionBean bean, String tag, TextView textView) {
        this.adapter = adapter;
        this.text = text;
        this.holder = holder;
        this.bean = bean;
        this.tag = tag;
        this.textView = textView;
    }

    @Override
    public final void onClick(View v) {
        // Argument order is text, holder, bean, tag, textView; text and tag are both Strings, so
        // swapping them would still compile.
        adapter.onRecordClick(text, holder, bean, tag, textView);
    }
}
