package com.daimajia.swipe.adapter;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

public final class SwipeBindingAdapter extends SwipeAdapterBase {

    private final Map<SwipeLayout, Object[]> boundListeners = new WeakHashMap<>();

    /**
     * Links one item view to the adapter's selection state for the given position. Each call adds
     * new listeners and removes those added by an earlier call for the same view.
     */
    public final void bindSwipeLayout(View convertView, int position) {
        int swipeLayoutId = getSwipeLayoutId();

        /* state listener */
        SwipeStateApplier stateListener = new SwipeStateApplier(this, position);

        /* swipe layout */
        SwipeLayout swipeLayout = (SwipeLayout) convertView.findViewById(swipeLayoutId);
        // Fails fast when the item view lacks the id from getSwipeLayoutId. This includes the -1
        // returned when no adapter is attached.
        if (swipeLayout == null) throw new IllegalStateException("can not find SwipeLayout in target view");

        Object[] previous = boundListeners.get(swipeLayout);
        if (previous != null) {
            swipeLayout.avW.remove(previous[0]);
            if (swipeLayout.awg != null) swipeLayout.awg.remove(previous[1]);
        }

        /* register swipe listener */
        ItemSwipeListener itemSwipeListener = new ItemSwipeListener(this, position);
        swipeLayout.avW.add(itemSwipeListener);

        /* register state listener */
        if (swipeLayout.awg == null) {
            // The state list is created lazily, so the first binding allocates it.
            swipeLayout.awg = new ArrayList<>();
        }
        swipeLayout.awg.add(stateListener);

        /* tag */
        swipeLayout.setTag(swipeLayoutId, new SwipeTag(this, position, itemSwipeListener, stateListener));
        boundListeners.put(swipeLayout, new Object[]{itemSwipeListener, stateListener});

        // Every bound layout is tracked so closeOthers can reach it.
        openLayouts.add(swipeLayout);
    }
}
