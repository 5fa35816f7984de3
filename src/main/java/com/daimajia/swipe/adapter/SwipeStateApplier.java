/*
 * Per-item hook with a position: k calls layout.d(false, false) when the owner reports that
 * position selected, and layout.e(false, false) otherwise.
 */
package com.daimajia.swipe.adapter;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.h;

public final class SwipeStateApplier implements h {

    public int position;

    final SwipeAdapterBase owner;

    SwipeStateApplier(SwipeAdapterBase owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void k(SwipeLayout layout) {
        if (owner.isSelected(position)) {
            layout.d(false, false);
        } else {
            layout.e(false, false);
        }
    }
}
