/*
 * Tracks download tasks by URL in an in-memory map, backed by rows in DownloadDbHelper's table,
 * through one shared manager. addTask stores a new task or loads the saved progress of a known
 * URL. startDownload reloads the row and starts a DownloadThread on it, and pauseDownload sets the
 * flag that the thread checks after each write. The map entry and the running thread share one
 * DownloadInfo object.
 */
package com.soltelor.dapeng.util.download;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import com.soltelor.dapeng.config.AppConstants;

public class DownloadManager {
    public static String sdRoot = AppConstants.rootPath;
    public static String downloadDir = sdRoot + File.separator + AppConstants.dirName;
    private static DownloadManager instance;
    public Map<String, DownloadInfo> map = new HashMap<>();

    public static String storageDir = AppConstants.savePath;
    private DownloadListener listener;
    public DownloadDbHelper dbHelper;
    public static String downloadPath = storageDir;

    public SQLiteDatabase database;

    /**
     * The arguments are used only on the first call, and later calls ignore them, so the listener
     * given first receives the callbacks of every thread.
     */
    public static synchronized DownloadManager getInstance(DownloadDbHelper downloadDbHelper, DownloadListener downloadListener) {
        DownloadManager downloadManager;
        synchronized (DownloadManager.class) {
            if (instance == null) {
                synchronized (DownloadManager.class) {
                    if (instance == null) {
                        instance = new DownloadManager(downloadDbHelper, downloadListener);
                    }
                }
            }
            downloadManager = instance;
        }
        return downloadManager;
    }

    private DownloadManager(DownloadDbHelper downloadDbHelper, DownloadListener downloadListener) {
        this.dbHelper = downloadDbHelper;
        this.listener = downloadListener;
        this.database = downloadDbHelper.getReadableDatabase();
    }

    public final void startDownload(String url) {
        this.database = dbHelper.getReadableDatabase();
        // For a URL with no stored row this yields an info whose URL and name are null, so addTask
        // must come first.
        DownloadInfo info = DownloadDbHelper.queryInfo(this.database, url);
        // Replaces any earlier entry for the URL, so pauseDownload then reaches only the most
        // recently started thread.
        map.put(url, info);
        new DownloadThread(this.map.get(url), this.dbHelper, info.fileName, this.listener).start();
    }

    public final void pauseDownload(String url) {
        // Throws NullPointerException for a URL that was never added or started.
        this.map.get(url).paused = true;
    }

    public final void addTask(DownloadInfo downloadInfo) {
        if (DownloadDbHelper.hasInfo(this.database, downloadInfo)) {
            this.database = this.dbHelper.getReadableDatabase();
            DownloadInfo info = DownloadDbHelper.queryInfo(this.database, downloadInfo.url);
            // A URL already in the map keeps its entry, which may be the object a running thread
            // is updating.
            if (!this.map.containsKey(downloadInfo.url)) {
                this.map.put(downloadInfo.url, info);
                return;
            }
            return;
        }
        this.database = this.dbHelper.getWritableDatabase();
        // A new task is stored with whatever length and progress it carries, and the caller's
        // object becomes the map entry.
        DownloadDbHelper.insertInfo(this.database, downloadInfo);
        this.map.put(downloadInfo.url, downloadInfo);
    }


}
