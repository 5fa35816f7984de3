// Stand-in for RollViewPager (com.jude:rollviewpager, not served by Maven Central): a PagerAdapter whose pages are the views bk(position) builds.
package com.jude.rollviewpager.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class StaticPagerAdapter extends PagerAdapter {

    /** Builds the page view for position. */
    public abstract View bk(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = bk(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    // Pages are rebuilt on notifyDataSetChanged.
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
