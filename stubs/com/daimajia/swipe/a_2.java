// Stand-in for AndroidSwipeLayout (com.daimajia.swipe, not served by Maven Central): SimpleSwipeListener, a SwipeListener that does nothing until overridden.
package com.daimajia.swipe;

public class a_2 implements SwipeListener {

    @Override
    public void onStartClose(SwipeLayout layout) {
    }

    @Override
    public void onOpen(SwipeLayout layout) {
    }

    @Override
    public void onClose() {
    }
}
