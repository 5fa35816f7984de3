/*
 * Keeps the owner's selection in step with one layout's position: MULTIPLE mode adds the position
 * to the set or removes it, and other modes make opening close the other layouts and record this
 * single position.
 */
package com.daimajia.swipe.adapter;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.a_2;
import com.daimajia.swipe.mode.SwipeMode;

public final class ItemSwipeListener extends a_2 {

    public int position;

    final SwipeAdapterBase owner;

    ItemSwipeListener(SwipeAdapterBase owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClose() {
        if (owner.mode == SwipeMode.MULTIPLE) {
            owner.selectedPositions.remove(position);
        } else {
            // Clears the single selection even when it currently holds a different position.
            owner.selectedPosition = -1;
        }
    }

    @Override
    public final void onStartClose(SwipeLayout layout) {
        // In SINGLE mode, closing one layout also closes the other open layouts.
        if (owner.mode == SwipeMode.SINGLE) {
            owner.closeOthers(layout);
        }
    }

    @Override
    public final void onOpen(SwipeLayout layout) {
        if (owner.mode == SwipeMode.MULTIPLE) {
            owner.selectedPositions.add(position);
        } else {
            owner.closeOthers(layout);
            owner.selectedPosition = position;
        }
    }
}
