package com.soltelor.dapeng.http.client;

import com.alibaba.fastjson.JSON;
import com.c.a.a_2;
import com.google.gson.Gson;

final class SuccessRunnable implements Runnable {

    private final ResponseCallback owner;

    SuccessRunnable(ResponseCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Malformed JSON throws here on the main thread, before onSuccess runs and outside the
        // catches in ResponseCallback.
        JSON.parseObject(owner.responseBody);
        a_2.r("LD", owner.responseBody);
        // onSuccess(T dataObj)如果不带异常,在此运行的
        owner.onSuccess(new Gson().fromJson(owner.responseBody, owner.responseType));
    }
}
