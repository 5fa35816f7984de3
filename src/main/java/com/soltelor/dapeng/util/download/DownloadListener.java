/*
 * Callbacks for download progress, given as total length and bytes finished, and for the completed
 * file.
 */
package com.soltelor.dapeng.util.download;

import java.io.File;

public interface DownloadListener {
    void onFinished(File file);

    void onProgress(int progress, int finishedProgress);

}
