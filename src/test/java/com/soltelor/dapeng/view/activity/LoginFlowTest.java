package com.soltelor.dapeng.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.soltelor.dapeng.AppStartTest;
import com.soltelor.dapeng.R;
import com.soltelor.dapeng.StubApi;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.util.data.DataStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    @Rule
    public final StubApi api = new StubApi();

    @Test
    public void aWrongPasswordStaysOnTheLoginScreen() {
        Activity screen = StubApi.logIn("13800000001", "wrong1");
        assertTrue(screen instanceof LoadingActivity);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void untickingRememberPasswordKeepsNoCredentials() {
        Activity login = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        View remember = login.findViewById(R.id.savelay), tick = login.findViewById(R.id.duihao);
        AppStartTest.assertShows(remember, "记住密码");
        assertTrue(tick.isShown());
        remember.performClick();
        assertFalse(tick.isShown());
        remember.performClick();
        assertTrue(tick.isShown());
        remember.performClick();
        ((EditText) login.findViewById(R.id.loginname)).setText("13800000001");
        ((EditText) login.findViewById(R.id.password)).setText("teach123");
        login.findViewById(R.id.next).performClick();
        assertTrue(AppStartTest.follow(login, 3000) instanceof HomeActivity);
        assertFalse(DaPengApplication.getPreferences().getBoolean("isSavePwd", true));
    }

    @Test
    public void savedCredentialsLogInAgainFromTheLauncherAndLogOutClearsTheUser() {
        StubApi.home("13800000001", "teach123");
        assertTrue(DaPengApplication.getPreferences().getBoolean("isSavePwd", false));
        assertNotEquals("13800000001", DaPengApplication.getPreferences().getString("phone", null));

        Activity home = AppStartTest.follow(Robolectric.buildActivity(SplashScreenActivity.class).setup().get(), 3000);
        assertTrue(home instanceof HomeActivity);
        assertEquals("王老师", DaPengApplication.getLoginUser().getData().getUser().getNickname());

        home.findViewById(R.id.rb_me).performClick();
        StubApi.await(() -> home.findViewById(R.id.btn_logout) != null);
        home.findViewById(R.id.btn_logout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.confirm_button).performClick();
        Activity login = AppStartTest.follow(home, 1000);
        assertTrue(login instanceof LoadingActivity);
        assertEquals("13800000001", ((EditText) login.findViewById(R.id.loginname)).getText().toString());
        assertNull(DaPengApplication.getLoginUser());
        assertTrue(DataStore.getInstance().loadLoadingUsers().isEmpty());
    }
}
