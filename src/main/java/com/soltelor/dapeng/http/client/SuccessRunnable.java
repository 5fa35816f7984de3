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
        // A body that fastjson can't read, or that doesn't fit the target type, goes to onError
        // as a parse failure, as in ResponseCallback.
        Object data;
        try {
            JSON.parseObject(owner.responseBody);
            a_2.r("LD", owner.responseBody);
            data = new Gson().fromJson(owner.responseBody, owner.responseType);
        } catch (RuntimeException e) {
            owner.errorMessage = "解析失败";
            new ErrorRunnable(owner).run();
            return;
        }
        // onSuccess(T dataObj)如果不带异常,在此运行的
        owner.onSuccess(data);
    }
}
