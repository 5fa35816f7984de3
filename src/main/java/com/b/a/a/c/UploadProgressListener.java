package com.b.a.a.c;

/**
 * 上传进度监听：每写出一段数据回调一次
 */
public interface UploadProgressListener {

    /**
     * @param bytesWritten 本次写出的字节数
     * @param totalSize    当前请求体的总字节数
     */
    void onProgress(int bytesWritten, int totalSize);
}
