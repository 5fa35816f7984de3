/*
 * Shows the callback's errorMessage in a long toast on the main thread, then passes that same text
 * to the callback's onError.
 */
package com.soltelor.dapeng.http.client;

import com.soltelor.dapeng.util.ToastUtils;

final class ErrorRunnable implements Runnable {

    private final ResponseCallback owner;

    ErrorRunnable(ResponseCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ToastUtils.showLongToast(owner.errorMessage);
        owner.onError(owner.errorMessage);
    }
}
