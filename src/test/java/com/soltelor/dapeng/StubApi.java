package com.soltelor.dapeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.config.AppConstants;
import com.soltelor.dapeng.http.HttpUrls;
import com.soltelor.dapeng.http.oss.UploadUtils;
import com.soltelor.dapeng.model.loading.LodingUserBean;
import com.soltelor.dapeng.stub.ApiStubServer;
import com.soltelor.dapeng.util.data.DataStore;
import com.soltelor.dapeng.view.activity.HomeActivity;
import com.soltelor.dapeng.view.activity.LoadingActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URI;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** A rule that starts the API stand-in on loopback for each test and points the app at it. */
public final class StubApi extends ExternalResource {

    public ApiStubServer server;

    @Override
    protected void before() throws Exception {
        server = ApiStubServer.start(0);
        String base = server.baseUrl();
        System.setProperty("dapeng.api.base", base + "api/");
        System.setProperty("dapeng.file.host", base.substring(0, base.length() - 1));
        System.setProperty("dapeng.oss.endpoint", base.substring(0, base.length() - 1));
        System.setProperty("pgyer.update.url", base + "pgyer/latest");
        HttpUrls.ApiBaseUrl = base + "api/";
        com.soltelor.dapeng.http.oss.Constants.ENDPOINT = base.substring(0, base.length() - 1);
        // A process holds one Application; Robolectric makes one a test, so the store's singleton
        // must not keep the previous test's database.
        Field store = DataStore.class.getDeclaredField("instance");
        store.setAccessible(true);
        store.set(null, null);
        // Nor may the bus keep the previous tests' screens as subscribers.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // Nor may the upload client, built for the previous test's server.
        Field oss = UploadUtils.class.getDeclaredField("oss");
        oss.setAccessible(true);
        oss.set(null, null);
        // Nor may the app's per-process flags: a previous test's recording or played video.
        DaPengApplication.enabled = false;
        DaPengApplication.sdcardReady = false;
    }

    @Override
    protected void after() {
        server.stop();
    }

    /**
     * The job holds the current recording as its audio review: the OSS stand-in keeps the recorded
     * bytes under the posted key, and the length is the 2 s the tests record.
     */
    public void assertAudioSaved(String jobId, File recorded) {
        JsonObject saved = server.job(jobId);
        String url = saved.get("approvedAudio").getAsString();
        assertTrue(url, url.endsWith("/dp_" + AppConstants.recordName + ".mp3"));
        assertEquals(recorded.length(), server.object(URI.create(url).getPath()).length);
        assertEquals("2", saved.get("audioLength").getAsString());
    }

    /** Runs the main looper until the condition holds (answers arrive from OkHttp's threads). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(0);
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** Logs in on the login screen as a user would and returns the screen it leads to. */
    public static Activity logIn(String account, String password) {
        Activity login = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.loginname)).setText(account);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.next).performClick();
        return AppStartTest.follow(login, 3000);
    }

    /** Logs in on the login screen as a user would and returns the home screen it must lead to. */
    public static HomeActivity home(String account, String password) {
        Activity screen = logIn(account, password);
        assertEquals(HomeActivity.class, screen.getClass());
        return (HomeActivity) screen;
    }

    /**
     * Logs a teacher in through the app's own requester and keeps the user and its role's appMode
     * as HomeActivity does.
     */
    public static LodingUserBean login(String account, String password) {
        AtomicReference<Object> result = new AtomicReference<>();
        new com.soltelor.dapeng.data.LoginRequester((ok, data) -> result.set(data)).login(account, password, true);
        await(() -> result.get() != null);
        LodingUserBean user = (LodingUserBean) result.get();
        DaPengApplication.setLoginUser(user);
        DaPengApplication.appMode = "instructor".equals(user.getData().getUserRole()) ? 1 : 2;
        return user;
    }
}
