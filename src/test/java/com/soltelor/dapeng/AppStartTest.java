package com.soltelor.dapeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command: starts the API stand-in, launches the manifest's launcher activity (the
 * Application first), follows the activities it starts while its own timers run, and prints the
 * screen reached with its visible texts. With -Dstart.account and -Dstart.password it logs in on
 * the login screen as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Rule
    public final StubApi api = new StubApi();

    /** Starts each activity the current one asked for, as Android would, until none is asked for. */
    public static Activity follow(Activity current, long millis) {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null && current != null) next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                System.out.println("INTENT " + next);
            } else if (next != null) {
                try {
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    current = Robolectric.buildActivity(type, next).setup().get();
                    end = System.currentTimeMillis() + millis;
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
            }
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        return current;
    }

    /**
     * Robolectric's window manager never tells a window that the app is shown, so views that run
     * only while their window shows (Chronometer) stand still until this is called.
     */
    public static void show(Activity a) {
        ((ViewRootImpl) a.getWindow().getDecorView().getParent()).dispatchAppVisibility(true);
    }

    public static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) b.append(" | ").append(((TextView) v).getText());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** The control shows on screen with a size, and carries the word (its own text or its children's). */
    public static void assertShows(View v, String word) {
        assertTrue(v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        if (word != null) assertTrue(texts(v), texts(v).contains(word));
    }

    public static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** The content of the popup window shown last. */
    public static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The text on the clipboard. */
    public static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    static void print(Activity a) {
        System.out.println("SCREEN " + a.getClass().getSimpleName() + texts(a));
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startsAtTheLoginScreenAndLogsIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = follow(Robolectric.buildActivity(launcher, launch).setup().get(), 3000);
        print(screen);
        assertEquals("LoadingActivity", screen.getClass().getSimpleName());

        String account = System.getProperty("start.account", "13800000001");
        String password = System.getProperty("start.password", "teach123");
        ((EditText) screen.findViewById(R.id.loginname)).setText(account);
        ((EditText) screen.findViewById(R.id.password)).setText(password);
        screen.findViewById(R.id.next).performClick();
        screen = follow(screen, 3000);
        print(screen);
        if (System.getProperty("start.account") == null)
            assertEquals("HomeActivity", screen.getClass().getSimpleName());
    }
}
