// Stand-in for AndroidSwipeLayout (com.daimajia.swipe, not served by Maven Central): the double-click listener type a SwipeLayout holds in awa.
package com.daimajia.swipe;

public interface f {
    /** surface: whether the double tap was on the surface view rather than the bottom view. */
    void onDoubleClick(SwipeLayout layout, boolean surface);
}
