/*
 * Receives the OkHttp result of a download and streams the body into a new file, named by the
 * current timestamp, inside the target directory. It reports through the DownloadManager's
 * handler: what 0 on failure, 1 with an Integer percent during the copy, and 2 with the saved
 * file's absolute path at the end. These callbacks run on OkHttp's background threads, so results
 * reach the listener only through the handler.
 */
package com.soltelor.dapeng.util;

import android.os.Message;

import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

final class DownloadCallback implements okhttp3.Callback {

    final String dirPath;
    /**
     * Holds the request URL as DownloadManager passes it; only whether it contains ".jpg" is
     * checked.
     */
    final String fileName;
    final DownloadManager manager;

    DownloadCallback(DownloadManager paramDownloadManager, String dirPath, String fileName) {
        this.manager = paramDownloadManager;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    @Override
    public final void onFailure(okhttp3.Call call, IOException e) {
        Message obtain = Message.obtain();
        obtain.what = 0;
        manager.mHandler.sendMessage(obtain);
    }

    @Override
    public final void onResponse(okhttp3.Call call, Response response) throws IOException {
        InputStream in = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fileOutputStream = null;

        String savePath = dirPath;
        File file = new File(savePath);
        // The directory is made with mkdirs; when that returns false, createNewFile is tried on
        // the same path.
        if (!file.mkdirs()) {
            file.createNewFile();
        }
        savePath = file.getAbsolutePath();
        File apkFile = null;
        try {
            in = response.body().byteStream();
            // A non-2xx code becomes an IOException, so the catch below sends the failure message
            // before any file is opened.
            if (!response.isSuccessful()) {
                throw new IOException("Unexpected response code " + response.code());
            }
            final long total = response.body().contentLength();
            long sum = 0;
            // A URL containing ".jpg" anywhere gets a .jpg file, and any other URL gets .png,
            // whatever the body holds.
            if (fileName.contains(".jpg")){
                apkFile = new File(savePath, AppUtils.getCurrentTimestamp() + ".jpg");
            } else {
                apkFile = new File(savePath, AppUtils.getCurrentTimestamp() + ".png");
            }
            fileOutputStream =  new FileOutputStream(apkFile);

            while ((len = in.read(buf)) != -1) {
                fileOutputStream.write(buf, 0, len);
                sum += len;
                // Percent of contentLength. For example, 512 of 2048 bytes gives 25. An unknown
                // or zero length sends no percent.
                if (total > 0) {
                    int progress = (int) (sum * 1.0f / total * 100);
                    Message message = Message.obtain();
                    message.what = 1;
                    message.obj = progress;
                    manager.mHandler.sendMessage(message);
                }
            }
            fileOutputStream.flush();

            Message message = Message.obtain();
            message.what = 2;
            message.obj = apkFile.getAbsolutePath();
            manager.mHandler.sendMessage(message);
        } catch (Exception e) {
            Message obtain = Message.obtain();
            obtain.what = 0;
            manager.mHandler.sendMessage(obtain);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ioException) {
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ioException) {
                }
            }
        }
    }
}
