// Stand-in for the Pgyer update SDK (not served by Maven Central): update check, APK download and install.
//
// Update check (Builder.register): GET checkUrl, which is the system property "pgyer.update.url" or, without it,
// "http://127.0.0.1:8080/pgyer/latest" (a test may also assign PgyUpdateManager.checkUrl before register).
// The answer is a JSON object describing the latest build:
//   {"versionCode":"12","versionName":"vn1.2.0","downloadURL":"http://127.0.0.1:8080/pgyer/app.apk",
//    "buildUpdateDescription":"what is new"}
// (versionCode may also be a JSON number). When versionCode is greater than the app's own (PackageManager
// versionCode) the listener gets onUpdateAvailable(AppBean), else onNoUpdateAvailable(); a failed request or a bad
// answer gives checkUpdateFailed(e).
// downLoadApk(url) writes the file to the app's external files dir "Download" (files dir when there is none) and
// reports progress in percent, then downloadSuccessful(file Uri) or downloadFailed() to the registered
// DownloadFileListener. installApk(uri) starts ACTION_VIEW with the APK mime type (Android's package installer).
// Requests use HttpURLConnection on a background thread; every answer is posted to the main Looper. The app context
// is Android's current Application.
package com.pgyersdk.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.pgyersdk.update.javabean.AppBean;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PgyUpdateManager {

    public static String checkUrl = System.getProperty("pgyer.update.url", "http://127.0.0.1:8080/pgyer/latest");

    private static boolean deleteHistoryApk;
    private static DownloadFileListener downloadFileListener;

    public static class Builder {
        private boolean deleteHistoryApk;
        private UpdateManagerListener updateManagerListener;
        private DownloadFileListener downloadFileListener;

        /** The app shows its own update dialog (UpdateManagerListener): nothing here asks or retries. */
        public Builder setForced(boolean forced) {
            return this;
        }

        public Builder setUserCanRetry(boolean userCanRetry) {
            return this;
        }

        public Builder setDeleteHistroyApk(boolean deleteHistoryApk) {
            this.deleteHistoryApk = deleteHistoryApk;
            return this;
        }

        public Builder setUpdateManagerListener(UpdateManagerListener listener) {
            this.updateManagerListener = listener;
            return this;
        }

        public Builder setDownloadFileListener(DownloadFileListener listener) {
            this.downloadFileListener = listener;
            return this;
        }

        /**
         * Keeps the settings and starts the update check.
         */
        public void register() {
            PgyUpdateManager.deleteHistoryApk = deleteHistoryApk;
            PgyUpdateManager.downloadFileListener = downloadFileListener;
            checkUpdate(updateManagerListener);
        }
    }

    private static void checkUpdate(final UpdateManagerListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Context context = appContext();
                    HttpURLConnection connection = (HttpURLConnection) new URL(checkUrl).openConnection();
                    JSONObject latest;
                    try {
                        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                            throw new java.io.IOException("HTTP " + connection.getResponseCode() + " from " + checkUrl);
                        }
                        latest = new JSONObject(readAll(connection.getInputStream()));
                    } finally {
                        connection.disconnect();
                    }
                    final AppBean appBean = new AppBean();
                    appBean.setVersionCode(latest.getString("versionCode"));
                    appBean.setVersionName(latest.optString("versionName"));
                    appBean.setDownloadURL(latest.optString("downloadURL"));
                    appBean.setReleaseNote(latest.optString("buildUpdateDescription"));
                    int ownVersionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                    final boolean newer = Integer.parseInt(appBean.getVersionCode()) > ownVersionCode;
                    onMain(new Runnable() {
                        @Override
                        public void run() {
                            if (newer) {
                                listener.onUpdateAvailable(appBean);
                            } else {
                                listener.onNoUpdateAvailable();
                            }
                        }
                    });
                } catch (final Exception e) {
                    onMain(new Runnable() {
                        @Override
                        public void run() {
                            listener.checkUpdateFailed(e);
                        }
                    });
                }
            }
        }).start();
    }

    public static void downLoadApk(final String url) {
        final DownloadFileListener listener = downloadFileListener;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Context context = appContext();
                    File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                    if (dir == null) {
                        dir = context.getFilesDir();
                    }
                    dir.mkdirs();
                    if (deleteHistoryApk) {
                        File[] old = dir.listFiles();
                        if (old != null) {
                            for (File file : old) {
                                if (file.getName().endsWith(".apk")) {
                                    file.delete();
                                }
                            }
                        }
                    }
                    String name = Uri.parse(url).getLastPathSegment();
                    if (name == null || !name.endsWith(".apk")) {
                        name = "update.apk";
                    }
                    File file = new File(dir, name);
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    try {
                        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                            throw new java.io.IOException("HTTP " + connection.getResponseCode() + " from " + url);
                        }
                        long total = connection.getContentLength();
                        InputStream in = connection.getInputStream();
                        OutputStream out = new FileOutputStream(file);
                        try {
                            byte[] buffer = new byte[8192];
                            long done = 0;
                            int lastPercent = -1;
                            int n;
                            while ((n = in.read(buffer)) != -1) {
                                out.write(buffer, 0, n);
                                done += n;
                                if (total > 0) {
                                    final int percent = (int) (done * 100 / total);
                                    if (percent != lastPercent) {
                                        lastPercent = percent;
                                        onMain(new Runnable() {
                                            @Override
                                            public void run() {
                                                listener.onProgressUpdate(percent);
                                            }
                                        });
                                    }
                                }
                            }
                        } finally {
                            out.close();
                            in.close();
                        }
                    } finally {
                        connection.disconnect();
                    }
                    final Uri uri = Uri.fromFile(file);
                    onMain(new Runnable() {
                        @Override
                        public void run() {
                            listener.downloadSuccessful(uri);
                        }
                    });
                } catch (Exception e) {
                    onMain(new Runnable() {
                        @Override
                        public void run() {
                            listener.downloadFailed();
                        }
                    });
                }
            }
        }).start();
    }

    public static void installApk(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            appContext().startActivity(intent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void onMain(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    private static Context appContext() throws ReflectiveOperationException {
        return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    }

    private static String readAll(InputStream in) throws java.io.IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
