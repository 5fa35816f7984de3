// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by Maven Central): the row view holder;
// finds the row's views by id and sets them. Carries both the real names and the obfuscated ones the
// code calls.
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View view) {
        super(view);
    }

    /** The row's view with this id (looked up once). */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    /** getView. */
    public <T extends View> T cd(int viewId) {
        return getView(viewId);
    }

    /** setText. */
    public BaseViewHolder a(int viewId, CharSequence text) {
        return setText(viewId, text);
    }

    /** setOnClickListener. */
    public BaseViewHolder a(int viewId, View.OnClickListener listener) {
        return setOnClickListener(viewId, listener);
    }

    /** setGone: VISIBLE when true, GONE when false. */
    public BaseViewHolder l(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** The row's position in the adapter. */
    public int fg() {
        return getAdapterPosition();
    }

    /** Ends a chain of setters; nothing more to do here. */
    public BaseViewHolder lP() {
        return this;
    }

    /**
     * Called with a drawable id only; the view it is meant for can't be told from the callers, so
     * nothing is set here.
     */
    public BaseViewHolder cc(int drawableResId) {
        return this;
    }
}
