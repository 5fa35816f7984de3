/*
 * Holds selection state shared by swipe adapters and their per-item listeners. The mode field
 * chooses between the selectedPositions set (MULTIPLE) and the single selectedPosition (any other
 * value), and openLayouts holds the layouts that closeOthers walks.
 */
package com.daimajia.swipe.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.BaseAdapter;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.mode.SwipeMode;
import com.daimajia.swipe.provider.IdProvider;

import java.util.Set;

public abstract class SwipeAdapterBase {

    protected BaseAdapter baseAdapter;
    protected RecyclerView.Adapter recyclerAdapter;

    protected Set<Integer> selectedPositions;
    protected int selectedPosition;

    protected Set<SwipeLayout> openLayouts;

    int mode;

    /**
     * Returns the SwipeLayout view id supplied by the attached adapter, or -1 if there is none.
     */
    public final int getSwipeLayoutId() {
        // The attached adapter must implement IdProvider, or the cast throws ClassCastException;
        // baseAdapter wins when both are set.
        if (baseAdapter != null) {
            return ((IdProvider) baseAdapter).getSwipeId();
        } else if (recyclerAdapter != null) {
            return ((IdProvider) recyclerAdapter).getSwipeId();
        }
        return -1;
    }

    public final void closeOthers(SwipeLayout curLayout) {
        // Closes every tracked layout except curLayout; this loop does not remove closed layouts
        // from openLayouts.
        for (SwipeLayout layout : openLayouts) {
            if (layout != curLayout) {
                layout.close();
            }
        }
    }

    public final boolean isSelected(int position) {
        if (mode == SwipeMode.MULTIPLE) {
            return selectedPositions.contains(position);
        } else {
            return selectedPosition == position;
        }
    }
}
