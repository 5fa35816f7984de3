/*
 * Receives a download's saved file path on completion and an integer percent while bytes arrive.
 */
package com.soltelor.dapeng.util;

public interface DownloadListener {
    void onComplete(String s);

    void onProgress(int progress);

}
