package com.soltelor.dapeng.receiver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.soltelor.dapeng.AppStartTest;
import com.soltelor.dapeng.R;
import com.soltelor.dapeng.StubApi;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.config.AppConstants;
import com.soltelor.dapeng.util.UpdateDialog;
import com.soltelor.dapeng.util.download.DownloadManager;
import com.soltelor.dapeng.view.activity.LoadingActivity;
import com.soltelor.dapeng.view.activity.NotifyTaskCodeActivity;
import com.pgyersdk.update.PgyUpdateManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PushAndUpdateTest {

    @Rule
    public final StubApi api = new StubApi();
    private Application app;

    @Before
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The field is read once per class loader; this test's server has its own port.
        PgyUpdateManager.checkUrl = System.getProperty("pgyer.update.url");
    }


    /** A notice as the push service delivers it to the app. */
    private void push(String action, String extraMap) {
        Intent intent = new Intent(action);
        intent.putExtra("title", "新作业");
        intent.putExtra("summary", "小明提交了作业");
        intent.putExtra("extraMap", extraMap);
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPushNoticeOpensTheSubmissionForATeacherAndTheLoginScreenOtherwise() throws Exception {
        // Nobody logged in: opening the notice leads to the login screen.
        DaPengApplication.setLoginUser(null);
        push("com.alibaba.push2.action.NOTIFICATION_OPENED", "{\"jobcompletionId\":\"j01\"}");
        assertEquals(LoadingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        StubApi.login("13800000001", "teach123");
        // A notice sent without extras still opens the submission screen.
        push("com.alibaba.push2.action.NOTIFICATION_OPENED", "");
        assertEquals(NotifyTaskCodeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        int unread = DaPengApplication.playbackMode;
        push("com.alibaba.push2.action.NOTIFICATION_RECEIVED", "{\"jobcompletionId\":\"j01\",\"_ALIYUN_NOTIFICATION_ID_\":\"7\"}");
        Notification notice = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(7);
        assertEquals("新作业", notice.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(unread + 1, DaPengApplication.playbackMode);
        assertEquals(1, app.getSystemService(JobScheduler.class).getAllPendingJobs().size());

        notice.contentIntent.send();
        Activity screen = AppStartTest.follow(null, 1500);
        assertTrue(screen instanceof NotifyTaskCodeActivity);
        assertEquals(unread, DaPengApplication.playbackMode);
        assertTrue(AppStartTest.texts(screen).contains("老师好，这是我的几何体作业。"));
    }

    private Intent awaitStartedActivity() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) return started;
            Thread.sleep(10);
        }
        throw new AssertionError("no activity started");
    }

    @Test
    public void anAvailableUpdateDownloadsAndResumesAfterAPause() throws Exception {
        // The app's own resumable downloader (util/download); a kept record is carried on, not started over.
        AppConstants.selfDownload = true;
        AppConstants.redownloadEnabled = false;
        Field instance = DownloadManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        DownloadManager.downloadPath = app.getExternalFilesDir(null) + "/download/";
        shadowOf(app).grantPermissions(AppConstants.permissions);
        api.server.setPgyerVersionCode(99);
        try {
            Robolectric.buildActivity(LoadingActivity.class).setup();
            StubApi.await(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
            UpdateDialog first = (UpdateDialog) ShadowDialog.getLatestDialog();
            assertEquals("测试版本 99", ((TextView) first.findViewById(R.id.message)).getText().toString());
            // Confirm starts the download, a second confirm while it runs pauses it.
            first.findViewById(R.id.confirm_button).performClick();
            first.findViewById(R.id.confirm_button).performClick();
            File apk = new File(DownloadManager.downloadPath, "dpjy99.apk");
            StubApi.await(() -> !DownloadManager.getInstance(null, null).map.get(api.server.baseUrl() + "pgyer/app.apk").downloading);
            long paused = apk.length();
            assertTrue(paused > 0 && paused < 64 * 1024);

            // Another screen asks again; its confirm carries on from the saved progress.
            Robolectric.buildActivity(LoadingActivity.class).setup();
            StubApi.await(() -> ShadowDialog.getLatestDialog() != first);
            Dialog second = ShadowDialog.getLatestDialog();
            second.findViewById(R.id.confirm_button).performClick();
            Intent install = awaitStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals(apk.getAbsolutePath(), install.getData().getPath());
            assertEquals(64 * 1024, first.progressBar.getProgress());
            byte[] whole;
            try (InputStream in = new URL(api.server.baseUrl() + "pgyer/app.apk").openStream()) {
                whole = in.readAllBytes();
            }
            assertArrayEquals(whole, Files.readAllBytes(apk.toPath()));

            // The next start of the app (a new process) with the kept record downloads it again.
            instance.set(null, null);
            AppConstants.redownloadEnabled = true;
            Robolectric.buildActivity(LoadingActivity.class).setup();
            StubApi.await(() -> ShadowDialog.getLatestDialog() != second);
            assertEquals("正在更新", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
            assertEquals(apk.getAbsolutePath(), awaitStartedActivity().getData().getPath());
            assertArrayEquals(whole, Files.readAllBytes(apk.toPath()));
        } finally {
            AppConstants.selfDownload = false;
            AppConstants.redownloadEnabled = true;
            DownloadManager.downloadPath = AppConstants.savePath;
        }
    }

    @Test
    public void theNetworkToastFollowsConnectivity() {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        Network wifi = connectivity.getActiveNetwork();
        NetworkInfo wifiInfo = connectivity.getNetworkInfo(wifi);
        shadowOf(connectivity).clearAllNetworks();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("网络断开了", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        shadowOf(connectivity).addNetwork(wifi, wifiInfo);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
