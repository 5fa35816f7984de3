/*
 * ViewPager whose swipe paging can be switched off with setNoScroll. While the flag is set, both
 * touch entry points return false, so the pager neither intercepts touches nor consumes drags, yet
 * setCurrentItem still changes pages from code. The flag starts false, so the pager behaves like a
 * normal ViewPager until it is set.
 */
package com.soltelor.dapeng.view.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends ViewPager {
    private boolean noScroll = false;

    public NoScrollViewPager(Context context)
    {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    public void setNoScroll(boolean noScroll)
    {
        this.noScroll = noScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false marks the event as not handled, so the drag never moves the pager.
        if (noScroll) {
            return false;
        }
        else { return super.onTouchEvent(event); }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Declining to intercept lets child views keep receiving touches that would otherwise
        // start a page drag.
        if (noScroll) {
            return false;
        }
        else {
            return super.onInterceptTouchEvent(event);
        }

    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }
}
