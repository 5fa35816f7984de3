// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by Maven Central): BaseQuickAdapter under
// its obfuscated name; convert is a(holder, item), and a row click reaches the item click listener.
package com.chad.library.a.a;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public abstract class a_2<T, K extends l> extends BaseQuickAdapter<T, K> {
    /** OnItemClickListener. */
    public h asV;

    public a_2(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /** convert. */
    protected abstract void a(K holder, T item);

    @Override
    protected final void convert(K holder, T item) {
        a(holder, item);
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        final K holder = super.onCreateViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (asV != null && position != RecyclerView.NO_POSITION) {
                    asV.a(a_2.this, position);
                }
            }
        });
        return holder;
    }
}
