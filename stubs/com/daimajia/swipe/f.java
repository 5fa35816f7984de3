// Stand-in for AndroidSwipeLayout (com.daimajia.swipe, not served by Maven Central): the double-click listener type a SwipeLayout holds in awa.
package com.daimajia.swipe;

public interface f {
}
