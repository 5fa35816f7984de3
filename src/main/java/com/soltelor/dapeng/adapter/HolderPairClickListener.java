/*
 * Passes the holder plus the key and value strings, fixed when the listener is built, to
 * adapter.saveRecord on every click.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

final class HolderPairClickListener implements android.view.View.OnClickListener {
    private final CourseJobAdapter adapter;
    private final com.chad.library.a.a.l holder;
    private final String key;
    private final String value;

    HolderPairClickListener(CourseJobAdapter adapter, com.chad.library.a.a.l holder, String key, String value) {
        this.adapter = adapter;
        this.holder = holder;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void onClick(View v) {
        // key goes before value; both are Strings, so their order is not checked by the compiler.
        adapter.saveRecord(holder, key, value);
    }
}
