/*
 * Both callbacks do the same thing: they end the loading state that ImagePageHolder started with
 * showLoading on the holder's activity.
 */
package com.soltelor.dapeng.view.activity;

import com.shuyu.frescoutil.a.a_2;

final class FrescoLoadListener implements a_2 {
    final ImagePageHolder holder;

    FrescoLoadListener(ImagePageHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void iE() {
        this.holder.activity.stopLoading();
    }

    @Override
    public final void iF() {
        this.holder.activity.stopLoading();
    }
}
