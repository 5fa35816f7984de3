/*
 * Entry screen that chooses between auto-login and the login screen. When the app preferences flag
 * saved credentials, they are decrypted and handed to HomeActivity, which is started unless the
 * recorded previous activity is one of two task-code screens; either way the splash finishes at
 * once. Without credentials it fades the layout in and schedules SplashRedirectTask after 1.5 s, a
 * timer that onDestroy cancels. onResult, the DataCallback given to LoginRequester, stores the
 * returned user data, registers push when the open status is "Y", and moves on to HomeActivity or
 * LoadingActivity.
 */
package com.soltelor.dapeng.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.soltelor.dapeng.R;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.model.loading.LodingUserBean;
import com.soltelor.dapeng.model.user.UserBean;
import com.soltelor.dapeng.model.user.UserDataBean;
import com.soltelor.dapeng.data.LoginApi;
import com.soltelor.dapeng.data.LoginRequester;
import com.soltelor.dapeng.util.CryptoUtil;
import com.soltelor.dapeng.util.data.DataStore;
import com.soltelor.dapeng.view.baseview.BaseActivity;
import com.soltelor.dapeng.view.baseview.DataCallback;
import com.common.log.Logger;

import java.util.Timer;

public class SplashScreenActivity extends BaseActivity implements DataCallback {
    /**
     * Kept encrypted because it is passed to HomeActivity as "phoneStr" beside the decrypted
     * phone.
     */
    String encryptedPhone;
    String phone;
    String pwd;
    LoginApi presenter;
    private Timer redirectTimer;
    @BindView(R.id.r1_splash)
    RelativeLayout r1Splash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        presenter = new LoginRequester(this);
        // Credentials are read only when "isSavePwd" is stored and true; otherwise phone and pwd
        // stay null and the animation path below runs.
        if (DaPengApplication.getPreferences() != null && DaPengApplication.getPreferences().contains("isSavePwd") && DaPengApplication.getPreferences().getBoolean("isSavePwd", false)) {
            encryptedPhone = DaPengApplication.getPreferences().getString("phone", null);
            String encryptedPpwd = DaPengApplication.getPreferences().getString("pwd", null);
             this.phone = CryptoUtil.decrypt(encryptedPhone);
             this.pwd =CryptoUtil.decrypt(encryptedPpwd);
        }
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Both decrypted values must be non-empty to skip the login screen.
        if (!TextUtils.isEmpty(phone)&&!TextUtils.isEmpty(pwd)) {
            String previousActivityName = DaPengApplication.getPreviousActivityName();
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("isLoding", true);
            intent.putExtra("phoneStr", encryptedPhone);
            intent.putExtra("phone", phone);
            intent.putExtra("pwd", pwd);
            // HomeActivity is not started when the recorded previous activity is TaskCodeActivity
            // or NotifyTaskCodeActivity, but the splash still finishes.
            if (!TextUtils.isEmpty(previousActivityName)&&"com.soltelor.dapeng.view.activity.TaskCodeActivity".equals(previousActivityName)||"com.soltelor.dapeng.view.activity.NotifyTaskCodeActivity".equals(previousActivityName)) {
                //不启动首页
            } else{
                startActivity(intent);
            }
           finish();
        }else{
            // Fades from 30% to full opacity over 3 s, while the redirect fires at 1.5 s, halfway
            // through the fade.
            AlphaAnimation anim = new AlphaAnimation(0.3f, 1f);
            //动画时间
            anim.setDuration(3000);
            r1Splash.startAnimation(anim);
            redirectTimer = new Timer();
            redirectTimer.schedule(new SplashRedirectTask(this), 1500);

        }

    }
    @Override
    protected void onDestroy() {
        // Cancelling here stops a pending redirect when the splash is destroyed before 1.5 s have
        // passed.
        if (redirectTimer != null) {
            redirectTimer.cancel();
            redirectTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onResult(boolean tag, Object result) {
        // The loading indicator is dismissed first, on success and failure alike.
        stopLoading();
        if (tag) {
            // On success the result must be a LodingUserBean with data and user present. The full
            // response, the user and the user data are each stored before navigation.
            LodingUserBean lodingUserBean = (LodingUserBean) result;
            String userid = lodingUserBean.getData().getUser().getUserId();
            UserBean userBean = lodingUserBean.getData();
            UserDataBean userDataBean = lodingUserBean.getData().getUser();

            //保存数据
            DataStore.getInstance().insertLoadingUser(lodingUserBean);
            DataStore.getInstance().insertUser(userBean);
            DataStore.getInstance().insertUserData(userDataBean);


            // Push setup runs only for open status "Y"; any other value goes straight to
            // HomeActivity.
            if ("Y".equals(userBean.getOpenStatu())) {
                Logger.i("LD", "注册 消息推送-----------------" + userid);

                // When the application holds no push service, one is initialised and stored on it
                // before binding, so later calls reuse the same instance.
                if (DaPengApplication.getPushService() != null) {
                    //设置当前账号
                    bindPushAccount(userid);
                } else {
                    Logger.e("LD", "注册 消息推送 失败  getPushServices是空的");
                    PushServiceFactory.init(DaPengApplication.getAppContext());
                    DaPengApplication.setPushService(PushServiceFactory.getCloudPushService());
                    //设置当前账号
                    bindPushAccount(userid);
                }
            }
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            finish();
        } else {
            // A failed login sends the user to LoadingActivity instead.
            Intent intent = new Intent(this, LoadingActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Registers the device with the push service, then binds the user id as its account; both
     * outcomes go to callbacks that hold this activity.
     */
    private void bindPushAccount(final String userid) {
        DaPengApplication.getPushService().register(DaPengApplication.getInstance(), new PushRegisterCallback(this));
        //传入阿里账户id
        DaPengApplication.getPushService().bindAccount(userid, new SilentPushCallback(this));
    }

}
