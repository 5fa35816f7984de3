package com.soltelor.dapeng.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.SharedPreferences;

import com.soltelor.dapeng.app.DaPengApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CryptoUtilTest {

    @Test
    public void savedCredentialsRoundTrip() {
        // LoadingActivity: saves the encoded account and password.
        SharedPreferences.Editor editor = DaPengApplication.getPreferences().edit();
        editor.putBoolean("isSavePwd", true);
        editor.putString("phone", CryptoUtil.aj("13800000000"));
        editor.putString("pwd", CryptoUtil.aj("密码pass"));
        editor.commit();

        String storedPhone = DaPengApplication.getPreferences().getString("phone", null);
        String storedPwd = DaPengApplication.getPreferences().getString("pwd", null);
        assertNotEquals("13800000000", storedPhone);

        // LoadingActivity reads them back with ak, SplashScreenActivity with decrypt.
        assertEquals("13800000000", CryptoUtil.ak(storedPhone));
        assertEquals("密码pass", CryptoUtil.ak(storedPwd));
        assertEquals("13800000000", CryptoUtil.decrypt(storedPhone));
        assertEquals("密码pass", CryptoUtil.decrypt(storedPwd));
    }
}
