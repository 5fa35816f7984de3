package com.zallario.client.core.http;

import com.b.a.a.c.UploadProgressListener;

/**
 * 异步请求的回调：开始、成功、失败、进度、取消
 */
public abstract class ResponseHandler implements UploadProgressListener {

    public void onStart() {
    }

    public abstract void onSuccess(byte[] responseBody);

    public abstract void onFailure(byte[] responseBody, Throwable throwable);

    @Override
    public void onProgress(int bytesWritten, int totalSize) {
    }

    public void onCancel() {
    }
}
