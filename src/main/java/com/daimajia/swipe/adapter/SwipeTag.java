/*
 * Holder tying one bound item to its owner, its position and the two listeners created for it; it
 * has no behavior.
 */
package com.daimajia.swipe.adapter;

public final class SwipeTag {

    public ItemSwipeListener swipeListener;
    public SwipeStateApplier stateListener;

    public int position;
    final SwipeAdapterBase owner;

    SwipeTag(SwipeAdapterBase owner, int position, ItemSwipeListener swipeListener, SwipeStateApplier stateListener) {
        this.owner = owner;
        this.swipeListener = swipeListener;
        this.stateListener = stateListener;
        this.position = position;
    }
}
