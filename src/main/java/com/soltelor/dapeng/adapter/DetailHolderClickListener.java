/*
 * Forwards a click to adapter.onRecommendClick with the holder and six strings fixed at
 * construction.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

final class DetailHolderClickListener implements android.view.View.OnClickListener {
    private final CourseJobAdapter adapter;
    private final com.chad.library.a.a.l holder;
    private final String text;
    private final String second;
    private final String third;
    private final String fourth;
    private final String fifth;
    private final String sixth;

    DetailHolderClickListener(CourseJobAdapter adapter, com.chad.library.a.a.l holder, String text, String second, String third, String fourth, String fifth, String sixth) {
        this.adapter = adapter;
        this.holder = holder;
        this.text = text;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final void onClick(View v) {
        // All six strings share one type, so the compiler cannot catch a swap; the order passed is
        // text, second, third, fourth, fifth, sixth.
        adapter.onRecommendClick(holder, text, second, third, fourth, fifth, sixth);
    }
}
