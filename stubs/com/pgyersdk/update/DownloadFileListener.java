// Stand-in for the Pgyer update SDK (not served by Maven Central): progress (percent) and result of the APK download,
// see PgyUpdateManager.downLoadApk.
package com.pgyersdk.update;

import android.net.Uri;

public interface DownloadFileListener {

    void downloadFailed();

    void downloadSuccessful(Uri uri);

    void onProgressUpdate(Integer... progress);
}
