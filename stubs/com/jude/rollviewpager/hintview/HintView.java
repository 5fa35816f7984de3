// Stand-in for RollViewPager (com.jude:rollviewpager, not served by Maven Central): the page indicator a RollPagerView drives.
package com.jude.rollviewpager.hintview;

public interface HintView {

    /** Shows one mark per page. */
    void initView(int length);

    void setCurrent(int current);
}
