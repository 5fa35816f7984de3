/*
 * Keeps one static OSS client built from STS credentials held by the application, and uploads
 * local files or bitmaps to a fixed bucket on background threads. initOss must run before any
 * startUpload, because every upload hands the static client to PutObjectSamples. initOss keeps the
 * existing client while the stored STS expiration is later than now, and rebuilds it otherwise.
 * Each startUpload starts a new thread and passes the Handler or UploadListener on; exceptions
 * inside the thread are only printed.
 */
package com.soltelor.dapeng.http.oss;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.callback.UploadListener;
import com.soltelor.dapeng.model.system.OssStsData;

import java.io.ByteArrayOutputStream;

public class UploadUtils {
    /**
     * Static, so all UploadUtils instances share one client and one initOss affects every caller.
     */
    private static OSS oss;

    public UploadUtils() {
    }

    public void initOss(Context context) {
        OssStsData ossStsData = DaPengApplication.getOssStsData();
        // Expiration is compared with currentTimeMillis, so it is treated as epoch milliseconds;
        // missing STS data also forces a rebuild.
        if (oss != null) {//已有OSS实例时，根据STS凭证的过期时间决定是否重新创建
            if (ossStsData != null) {
                if (ossStsData.getExpiration() > System.currentTimeMillis()) {
                    return;
                } else {
                    oss = null;
                }
            } else {
                oss = null;
            }
        }
        // The provider rereads the STS data from the application each time it is asked, not the
        // snapshot above. Any exception, including missing data, results in a null token.
        OSSFederationCredentialProvider ossCredentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                try {
                    OssStsData ossStsData = DaPengApplication.getOssStsData();
                    return new OSSFederationToken(ossStsData.getAccessKeyId(), ossStsData.getAccessKeySecret(),
                            ossStsData.getSecurityToken(), ossStsData.getExpiration() + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        };

        // Allows 25 seconds to connect and to read, at most 5 requests at once, and up to 3
        // retries per failed request.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(25 * 1000); // 连接超时
        conf.setSocketTimeout(25 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(3); // 失败后最大重试次数

        OSSLog.enableLog();
        // The client is built with the application context and the endpoint from Constants.
        oss = new OSSClient(DaPengApplication.getAppContext(), Constants.ENDPOINT, ossCredentialProvider, conf);

    }

    public void startUpload(String objectKey, String path, Handler h) {
        // One new thread per call, so concurrent uploads depend on the client's limit of 5
        // requests.
        new Thread(() -> {
            try {
                new PutObjectSamples(oss, Constants.TESTBUCKET, objectKey, path).asyncPutObjectFromLocalFile(h);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }).start();
    }

    public void startUpload(String objectKey, String path, UploadListener mlistener) {
        new Thread(() -> {
            try {
                new PutObjectSamples(oss, Constants.TESTBUCKET, objectKey, path).asyncPutObjectFromLocalFile(mlistener);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }).start();
    }

    /**
     * Compresses the bitmap as PNG and uploads the bytes. The handler is not used.
     *
     * @param image bitmap to upload
     * @param h     unused
     */
    public void startUpload(final Bitmap image, final Handler h) {
        new Thread(() -> {
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 100 has no effect; the bytes are then
                // handed over with empty key and path strings.
                image.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] b = baos.toByteArray();
                new PutObjectSamples(oss, Constants.TESTBUCKET, "", "").putObjectFromByteArray(b);
                try {
                    baos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }
}
