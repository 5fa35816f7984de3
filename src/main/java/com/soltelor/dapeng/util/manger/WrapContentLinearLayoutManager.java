/*
 * Lays out RecyclerView items in a vertical list that catches IndexOutOfBoundsException during
 * layout and prints its stack trace instead of letting it escape. A public flag can turn vertical
 * scrolling off. The flag is checked before the base class answers canScrollVertically.
 */
package com.soltelor.dapeng.util.manger;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {
    /**
     * Read on every canScrollVertically call, so setting it to false stops vertical scrolling at
     * once without swapping the layout manager.
     */
    public boolean scrollEnabled = true;

    public WrapContentLinearLayoutManager(Context context) {
        // Always vertical and never reversed when built from code.
        super(context, LinearLayoutManager.VERTICAL, false);
    }

    public WrapContentLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // index errors during layout are only logged
            ThrowableExtension.printStackTrace(e);
        }
    }

    @Override
    public final boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
