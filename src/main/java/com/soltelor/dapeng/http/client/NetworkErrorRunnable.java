/*
 * Posted after an IO failure. It sets the callback's errorMessage to a fixed network-error text,
 * shows that text in a long toast, then calls onError with it.
 */
package com.soltelor.dapeng.http.client;

import com.soltelor.dapeng.util.ToastUtils;

final class NetworkErrorRunnable implements Runnable {

    private final ResponseCallback owner;

    NetworkErrorRunnable(ResponseCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.errorMessage = "网络异常请稍后重试";
        ToastUtils.showLongToast(owner.errorMessage);
        // 这里运行的是ResponseCallback对象对应的onError(String errorMessage)
        owner.onError(owner.errorMessage);
    }
}
