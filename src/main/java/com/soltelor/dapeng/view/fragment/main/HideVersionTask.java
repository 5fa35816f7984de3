/*
 * Runnable that hides MeFragment's version text view, reached through its VersionDisplayCallback
 * owner. It sets the view to GONE, so the view also gives up its space in the layout.
 */
package com.soltelor.dapeng.view.fragment.main;

import android.view.View;

final class HideVersionTask implements Runnable {
    private final VersionDisplayCallback owner;

    HideVersionTask(VersionDisplayCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.fragment.tvVersionCode.setVisibility(View.GONE);
    }
}
