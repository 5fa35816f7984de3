package com.soltelor.dapeng.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.soltelor.dapeng.AppStartTest;
import com.soltelor.dapeng.R;
import com.soltelor.dapeng.StubApi;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.util.data.DataStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    private StubApi api;

    @Before
    public void start() throws Exception {
        api = new StubApi();
    }

    @After
    public void stop() {
        api.server.stop();
    }

    private Activity logIn(String password) {
        Activity login = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.loginname)).setText("13800000001");
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.next).performClick();
        return AppStartTest.follow(login, 1500);
    }

    @Test
    public void aWrongPasswordStaysOnTheLoginScreen() {
        Activity screen = logIn("wrong1");
        assertTrue(screen instanceof LoadingActivity);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedCredentialsLogInAgainFromTheLauncherAndLogOutClearsTheUser() {
        assertTrue(logIn("teach123") instanceof HomeActivity);
        assertTrue(DaPengApplication.getPreferences().getBoolean("isSavePwd", false));

        Activity home = AppStartTest.follow(Robolectric.buildActivity(SplashScreenActivity.class).setup().get(), 1500);
        assertTrue(home instanceof HomeActivity);
        assertEquals("王老师", DaPengApplication.getLoginUser().getData().getUser().getNickname());

        home.findViewById(R.id.rb_me).performClick();
        StubApi.await(() -> home.findViewById(R.id.btn_logout) != null);
        home.findViewById(R.id.btn_logout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.confirm_button).performClick();
        assertTrue(AppStartTest.follow(home, 1000) instanceof LoadingActivity);
        assertNull(DaPengApplication.getLoginUser());
        assertTrue(DataStore.getInstance().loadLoadingUsers().isEmpty());
    }
}
