/*
 * Holds a context, a filter for the system-dialogs-closed broadcast, a receiver and the Home-key
 * listener that the receiver reads. register attaches the receiver to the context with that
 * filter, but only once a receiver has been assigned.
 */
package com.soltelor.dapeng.view.baseview;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

// 监听系统对话框关闭广播，用于识别 Home 键
public final class HomeKeyWatcher {
    private IntentFilter filter;
    Context mContext;
    HomeKeyReceiver receiver;
    HomeKeyListener homeKeyListener;

    public HomeKeyWatcher(final Context context) {
        super();
        this.mContext = context;
        this.filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }

    public final void register() {
        // While receiver is null, register does nothing.
        if (receiver != null) {
            mContext.registerReceiver(receiver, filter);
        }
    }
}
