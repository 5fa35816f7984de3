// Stand-in for MZBannerView (com.zhouwei.mzbanner, not served by Maven Central): the page holder under its real names, createView and onBind.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

import com.zhouwei.mzbanner.a.b_2;

public interface MZViewHolder<T> extends b_2<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);

    @Override
    default View T(Context context) {
        return createView(context);
    }

    @Override
    default void a(Context context, int position, T data) {
        onBind(context, position, data);
    }
}
