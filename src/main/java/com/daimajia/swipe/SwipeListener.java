/*
 * Callbacks for a SwipeLayout starting to close, opening and closing.
 */
package com.daimajia.swipe;

public interface SwipeListener {

    void onStartClose(SwipeLayout layout);

    void onOpen(SwipeLayout layout);

    void onClose();
}
