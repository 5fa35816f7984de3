/*
 * Receives the broadcast sent when system dialogs close and uses its reason extra to tell a
 * Home-key press apart from other causes. A matching press is forwarded to the listener held by
 * the owning HomeKeyWatcher. The recent-apps reason is recognised but leads to no call.
 */
package com.soltelor.dapeng.view.baseview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class HomeKeyReceiver extends BroadcastReceiver {
    final String reasonKey = "reason";// 理由
    final String recentAppsReason = "recentapps";// 总览键reason
    final String homeKeyReason = "homekey";// home建reason
    /**
     * The listener is read from the watcher on every broadcast, so a listener set after
     * registration is still used.
     */
    final HomeKeyWatcher watcher;

    HomeKeyReceiver(HomeKeyWatcher watcher) {
        super();
        this.watcher = watcher;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
            String reason = intent.getStringExtra(reasonKey);
            // Broadcasts without a reason extra, or without a listener to call, are dropped.
            if (reason != null) {
                if (watcher.homeKeyListener != null) {
                    if (reason.equals(homeKeyReason)) {
                        // 短按 Home 键
                        watcher.homeKeyListener.onHomeKeyPressed();
                    } else if (reason.equals(recentAppsReason)) {
                        // 长按 Home 键 或者 activity 切换键
                    }
                }
            }
        }
    }
}
