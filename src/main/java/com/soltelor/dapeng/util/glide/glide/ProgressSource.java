/*
 * Counts bytes as Okio reads them from the response and logs a download percentage on each read.
 */
package com.soltelor.dapeng.util.glide.glide;

import android.util.Log;

import okio.Source;
import okio.Buffer;
import okio.ForwardingSource;

final class ProgressSource extends ForwardingSource {
    long totalBytesRead = 0;
    final ProgressResponseBody responseBody;

    ProgressSource(ProgressResponseBody responseBody, Source delegate) {
        super(delegate);
        this.responseBody = responseBody;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws java.io.IOException {
        long bytesRead = super.read(sink, byteCount);
        // Read on every call. When the server sends no length this is -1, so percent is negative
        // until end of stream sets totalBytesRead to -1 as well, which makes the last percent 100.
        long fullLength = responseBody.responseBody.contentLength();
        if (bytesRead == -1) {
            totalBytesRead = fullLength;
        } else {
            totalBytesRead += bytesRead;
        }

        // For example, 500 of 2000 bytes gives (int) 25.0 = 25. A stream that ends early jumps to
        // 100, because the end-of-stream branch sets the total to the full length.
        int percent = (int) (100f * totalBytesRead / fullLength);
        Log.d("ProgressResponseBody", "download progress is " + percent);

        if (null != responseBody.listener && totalBytesRead == fullLength) {
            //如果下载完成了(不管什么原因导致的完成)，停止回调，防止出错
            responseBody.listener = null;
        }
        this.percent = percent;
        return bytesRead;
    }
    int percent;
}
