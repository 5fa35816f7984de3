// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by Maven Central): BaseViewHolder under
// its obfuscated name.
package com.chad.library.a.a;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class l extends BaseViewHolder {

    public l(View view) {
        super(view);
    }
}
