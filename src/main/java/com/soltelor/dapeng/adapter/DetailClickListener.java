/*
 * Captures a course id, a text, a bean, a holder and three extra strings when built, and passes
 * all of them unchanged to adapter.onCommentClick on each click.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.model.home.JobCompletionBean;

final class DetailClickListener implements android.view.View.OnClickListener {
    private final CourseJobAdapter adapter;
    private final String courseId;
    private final String text;
    private final JobCompletionBean bean;
    private final com.chad.library.a.a.l holder;
    /**
     * The three extras are forwarded as extraOne, extraTwo, extraThree; being plain Strings, a
     * swap in order would still compile, so it must match onCommentClick's parameters.
     */
    private final String extraOne;
    private final String extraTwo;
    private final String extraThree;

    DetailClickListener(CourseJobAdapter adapter, String courseId, String text, JobCompletionBean bean, com.chad.library.a.a.l holder, String extraOne, String extraTwo, String extraThree) {
        this.adapter = adapter;
        this.courseId = courseId;
        this.text = text;
        this.bean = bean;
        this.holder = holder;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
        this.extraThree = extraThree;
    }

    @Override
    public final void onClick(View v) {
        adapter.onCommentClick(courseId, text, bean, holder, extraOne, extraTwo, extraThree);
    }
}
