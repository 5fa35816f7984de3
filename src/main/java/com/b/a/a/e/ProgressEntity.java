/*
 * Wraps an in-memory slice as an HTTP request body that writes its bytes in 64 KiB pieces and
 * reports each piece to an UploadProgressListener.
 */
package com.b.a.a.e;

import com.b.a.a.c.UploadProgressListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.entity.AbstractHttpEntity;

public final class ProgressEntity extends AbstractHttpEntity {
    private SliceData data;
    /**
     * 上传进度监听
     */
    private UploadProgressListener listener;

    public ProgressEntity(SliceData sliceData, UploadProgressListener progressListener) {
        data = sliceData;
        listener = progressListener;
    }

    @Override
    public final long getContentLength() {
        return data.mData.length;
    }

    public final boolean isRepeatable() {
        return false;
    }

    public final boolean isStreaming() {
        return false;
    }

    public final void writeTo(OutputStream outputStream) throws IOException {
        byte[] bytes = data.mData;
        int length = bytes.length;
        int i = 65536;
        int i2 = 0;
        // Write in chunks of at most 64 KiB and report progress after each chunk
        while (i2 < length) {
            i = Math.min(i, length - i2);
            outputStream.write(bytes, i2, i);
            outputStream.flush();
            // Passes the size of this piece, not the running total: for 150000 bytes the listener
            // gets 65536, 65536 and then 18928, each with total 150000.
            listener.onProgress(i, length);
            i2 += i;
        }
    }

    @Override
    public final InputStream getContent() {
        // No stream is offered; the body is sent only through writeTo.
        return null;
    }
}
