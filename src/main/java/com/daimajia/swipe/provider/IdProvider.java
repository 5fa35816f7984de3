package com.daimajia.swipe.provider;

/**
 * Adapters given to SwipeAdapterBase are cast to this type to obtain the id.
 */
public interface IdProvider {

    /**
     * Returns the view id of the {@link com.daimajia.swipe.SwipeLayout} inside an item view.
     */
    int getSwipeId();
}
