/*
 * Mutable state of one download, shared by the manager's map, the database helper and the running
 * thread.
 */
package com.soltelor.dapeng.util.download;

public final class DownloadInfo {
    int finishedBytes;
    public String fileName;
    public boolean downloading = false;
    int length;
    boolean paused = false;
    public String url;

    public DownloadInfo(String fileName, String url) {
        this.fileName = fileName;
        this.url = url;
    }

    public DownloadInfo() {

    }

}
