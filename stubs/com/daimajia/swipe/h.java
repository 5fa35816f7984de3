// Stand-in for AndroidSwipeLayout (com.daimajia.swipe, not served by Maven Central): hears each layout pass of a SwipeLayout (OnLayout).
package com.daimajia.swipe;

public interface h {

    void k(SwipeLayout layout);
}
