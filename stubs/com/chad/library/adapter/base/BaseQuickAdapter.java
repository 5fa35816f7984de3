// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by Maven Central): BaseQuickAdapter;
// binds its list to RecyclerView rows of one layout through convert(holder, item). Carries both the
// real names and the obfuscated ones the code calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.a.a.l;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public Context mContext;
    /** The adapter's observers: notifyChanged() tells them the whole list changed. */
    public final Observable Fx = new Observable();
    /** The same observers under the other names the code uses for them. */
    public final Observable mObservable = Fx;
    public final Observable dataObservable = Fx;
    private final int layoutResId;
    private final List<T> data;
    private boolean animateRows;
    private int lastAnimatedPosition = -1;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    /** Fills the row's views from the item. */
    protected abstract void convert(K holder, T item);

    /** The adapter's own list (the one given to the constructor). */
    public List<T> getData() {
        return data;
    }

    /** getData. */
    public List<T> lH() {
        return data;
    }

    /** getData, under the other names the code calls it by. */
    public List<T> getDataList() {
        return getData();
    }

    public List<T> getItems() {
        return getData();
    }

    public List<T> getJobs() {
        return getData();
    }

    public List<T> getCommentList() {
        return getData();
    }

    /** The item at this position, or null when the position is outside the list. */
    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /** Appends the items and shows their rows. */
    public void addData(Collection<? extends T> newData) {
        data.addAll(newData);
        notifyItemRangeInserted(data.size() - newData.size(), newData.size());
        // Callers empty getData() without notifying and then add the new page: when the added items are
        // all the list holds, the whole list is redrawn.
        if (data.size() == newData.size()) {
            notifyDataSetChanged();
        }
    }

    /** addData. */
    public void appendData(Collection<? extends T> newData) {
        addData(newData);
    }

    /** notifyItemChanged, under the names the code calls it by. */
    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    public void notifyItem(int position) {
        notifyItemChanged(position);
    }

    /** Empties the list and its rows. */
    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    /** openLoadAnimation (lM), under the names the code calls it by right after making an adapter. */
    public void init() {
        lM();
    }

    public void initialize() {
        lM();
    }

    public void setup() {
        lM();
    }

    public void initAdapter() {
        lM();
    }

    public void initData() {
        lM();
    }

    public void refresh() {
        lM();
    }

    /** openLoadAnimation: rows fade in the first time they appear. */
    public void lM() {
        animateRows = true;
    }

    /** refreshNotifyItemChanged: draws the row of this position again (the callers change the item first). */
    public void at(int position) {
        notifyItemChanged(position);
    }

    /**
     * Makes the holder for a row view. The code hands one row's holder around under both names
     * (BaseViewHolder and the obfuscated l, a subclass here), so every row gets an l.
     */
    @SuppressWarnings("unchecked")
    protected K createHolder(View view) {
        return (K) new l(view);
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return createHolder(LayoutInflater.from(mContext).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (animateRows && position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            holder.itemView.setAlpha(0f);
            holder.itemView.animate().alpha(1f).setDuration(300).start();
        }
    }

    public final class Observable {
        public void notifyChanged() {
            notifyDataSetChanged();
        }
    }
}
