/*
 * Downloads one URL on its own thread into DownloadManager.downloadPath, resuming from the
 * finished byte count saved in the shared DownloadInfo. A first request reads the total length and
 * creates the directory. A second request asks for the remaining byte range and writes it into the
 * file at that offset through RandomAccessFile. Each chunk updates the shared info and posts a
 * progress message to ProgressHandler. End of stream, a pause, an exception or an unusable status
 * writes the info back through DownloadDbHelper.updateInfo.
 */
package com.soltelor.dapeng.util.download;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DownloadThread extends Thread {
    DownloadListener listener;
    private SQLiteDatabase database;
    private DownloadDbHelper dbHelper;
    private DownloadInfo info;
    private int downloadedBytes = 0;
    String fileName;
    /**
     * The handler binds to the looper of the thread that constructs this object, so construction
     * must happen on a looper thread, and listener callbacks then run there.
     */
    private Handler handler = new ProgressHandler(this);

    public DownloadThread(DownloadInfo downloadInfo, DownloadDbHelper downloadDbHelper, String fileName, DownloadListener listener) {
        this.info = downloadInfo;
        this.dbHelper = downloadDbHelper;
        this.database = this.dbHelper.getReadableDatabase();
        this.listener = listener;
        this.fileName = fileName;
        // Marked as downloading as soon as it is built, before start is called.
        downloadInfo.downloading = true;
    }

    @Override
    public final void run() {
        //先获取文件总长度并创建下载目录
        HttpURLConnection lengthConnection = null;
        try {
            lengthConnection = (HttpURLConnection) new URL(this.info.url).openConnection();
            lengthConnection.setRequestMethod("GET");
            // Errors in this length probe are only logged, and the download goes on with the
            // length already stored.
            lengthConnection.setConnectTimeout(3000);
            // Any status other than 200 gives -1, and so does a reply without a content length;
            // both fail the length > 0 test and leave info.length unchanged.
            int length = lengthConnection.getResponseCode() == HttpURLConnection.HTTP_OK ? lengthConnection.getContentLength() : -1;
            if (length > 0) {
                File file = new File(DownloadManager.downloadPath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                this.info.length = length;
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        } finally {
            if (lengthConnection != null) {
                try {
                    lengthConnection.disconnect();
                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }
            }
        }

        //从已下载的位置继续下载
        HttpURLConnection connection = null;
        RandomAccessFile randomAccessFile = null;
        try {
            connection = (HttpURLConnection) new URL(this.info.url).openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(25000);
            int start = this.info.finishedBytes;
            // For example, with 1000 bytes finished and a length of 5000 the header reads
            // bytes=1000-5000, which asks for the rest of the file from byte 1000.
            connection.setRequestProperty("Range", "bytes=" + start + "-" + this.info.length);
            Log.d("LD", ":::----------------下载文件名是:::" + this.info.fileName);
            File targetFile = new File(DownloadManager.downloadPath, this.info.fileName);
            // The rwd mode writes the file content through to storage on every write.
            randomAccessFile = new RandomAccessFile(targetFile, "rwd");
            randomAccessFile.seek((long) start);
            // downloadedBytes starts at zero, so from here it equals the resume offset.
            this.downloadedBytes += this.info.finishedBytes;
            // 206 resumes at start; 200 carries the whole file, so it is rewritten from the
            // beginning. Any other status writes nothing and clears downloading; a 416 on a
            // finished file also sends the finish message.
            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                // Truncating to zero also moves the file pointer back from start to 0, so the full
                // body overwrites the file from its first byte.
                randomAccessFile.setLength(0L);
                this.downloadedBytes = 0;
            }
            if (code == HttpURLConnection.HTTP_PARTIAL || code == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = connection.getInputStream();
                byte[] buffer = new byte[4096];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        this.info.downloading = false;
                        DownloadDbHelper.updateInfo(this.database, this.info);
                        sendFinish();
                        break;
                    }
                    randomAccessFile.write(buffer, 0, read);
                    this.downloadedBytes += read;
                    // Copying the counter after every chunk means a pause or an error saves the
                    // exact offset reached.
                    this.info.finishedBytes = this.downloadedBytes;
                    Message message = new Message();
                    // ProgressHandler matches code 291 as progress, with arg1 carrying the total
                    // length and arg2 the bytes finished.
                    message.what = 291;
                    message.arg1 = this.info.length;
                    message.arg2 = this.info.finishedBytes;
                    this.handler.sendMessage(message);
                    // The flag is checked only after a chunk is written, so up to one more
                    // 4096-byte chunk lands after pauseDownload.
                    if (this.info.paused) {
                        this.info.downloading = false;
                        DownloadDbHelper.updateInfo(this.database, this.info);
                        break;
                    }
                }
            } else {
                this.info.downloading = false;
                DownloadDbHelper.updateInfo(this.database, this.info);
                // A 416 counts as complete only when the known length is positive and the stored
                // progress has reached it.
                if (code == 416 && this.info.length > 0 && this.info.finishedBytes >= this.info.length) {
                    sendFinish();
                }
            }
        } catch (Exception e) {
            // Failures while connecting, reading or writing all end here, and the progress written
            // so far is saved.
            ThrowableExtension.printStackTrace(e);
            this.info.downloading = false;
            DownloadDbHelper.updateInfo(this.database, this.info);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    ThrowableExtension.printStackTrace(e);
                }
            }
        }
    }

    /** Tells the handler (1001) that the file at fileName is complete. */
    private void sendFinish() {
        Message finishMessage = new Message();
        finishMessage.what = 1001;
        Bundle bundle = new Bundle();
        // Only the bare file name is sent; ProgressHandler joins it with downloadPath.
        bundle.putString("path", this.fileName);
        finishMessage.setData(bundle);
        this.handler.sendMessage(finishMessage);
    }
}
