package com.soltelor.dapeng.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.soltelor.dapeng.R;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.data.LoginApi;
import com.soltelor.dapeng.data.LoginRequester;
import com.soltelor.dapeng.model.loading.LodingCheckUserBean;
import com.soltelor.dapeng.model.loading.LodingUserBean;
import com.soltelor.dapeng.model.user.UserBean;
import com.soltelor.dapeng.model.user.UserDataBean;
import com.soltelor.dapeng.util.CryptoUtil;
import com.soltelor.dapeng.util.ToastUtils;
import com.soltelor.dapeng.util.data.DataStore;
import com.soltelor.dapeng.util.device.DeviceReporter;
import com.soltelor.dapeng.view.baseview.BaseFragmentActivity;
import com.soltelor.dapeng.view.baseview.DataCallback;
import com.common.log.Logger;
import com.umeng.analytics.d_2;

public class LoadingActivity extends BaseFragmentActivity implements View.OnClickListener, DataCallback {
    LoginApi loginPresenter;
    @BindView(R.id.btn_title_left)
    ImageButton buttonTitleLeft;
    @BindView(R.id.btn_title_right)
    Button buttonTitleRight;
    @BindView(R.id.tv_title)
    TextView textTitle;
    @BindView(R.id.title)
    FrameLayout title;
    @BindView(R.id.loginname)
    EditText loginname;
    @BindView(R.id.delbtn)
    ImageButton delbtn;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.delbtn2)
    ImageButton delbtn2;
    @BindView(R.id.show_pwd)
    ImageButton showPwd;
    @BindView(R.id.duihao)
    ImageView duihao;
    @BindView(R.id.savelay)
    FrameLayout savelay;
    @BindView(R.id.next)
    Button next;
    @BindView(R.id.tv_hit)
    TextView tvHit;
    @BindView(R.id.toplayout)
    LinearLayout toplayout;

    //显示或隐藏密码
    boolean passwordVisible = false;
    //记住密码
    boolean savePassword = true;
    String loginAccount, loginPassword;
    TextWatcher textWatcher = new LoadingTextWatcher(LoadingActivity.this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loding);
        ButterKnife.bind(this);
        loginPresenter = new LoginRequester(this);
        textTitle.setText("登录");
        textTitle.setTextColor(getResources().getColor(R.color.white));
        //记住密码 选中登录
        if (DaPengApplication.getPreferences().contains("isSavePwd") &&
                DaPengApplication.getPreferences().getBoolean("isSavePwd",
                        false)) {
            String buffer = DaPengApplication.getPreferences().getString("phone", null);
            String bufferPwd = DaPengApplication.getPreferences().getString("pwd", null);
            String phone = CryptoUtil.ak(buffer);
            String pwd = CryptoUtil.ak(bufferPwd);
            loginname.setText(phone);
            password.setText(pwd);
            updateLoginButton();
            //通过代码方式使软键盘显示出来
            InputMethodManager inputManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        next.setOnClickListener(this);
        savelay.setOnClickListener(this);
        tvHit.setOnClickListener(this);
        buttonTitleLeft.setOnClickListener(this);

        loginname.addTextChangedListener(textWatcher);
        password.addTextChangedListener(textWatcher);
    }

    /**
     * Update state of login button
     */
    final void updateLoginButton() {
        if (loginname.length() < 2 ||
                password.length() < 4) {
            next.setEnabled(false);
            next.setBackgroundResource(R.drawable.shape_f2_5r);
        } else {
            next.setEnabled(true);
            next.setBackgroundResource(R.drawable.shape_dp_5r);
        }
    }

    @Override
    public final void onResult(boolean success, Object data) {
        stopLoading();
        if (!success) {
            return;
        }
        if (data instanceof LodingCheckUserBean) {
            LodingCheckUserBean bean = ((LodingCheckUserBean) data);
            if (bean != null && bean.getData() != null && bean.getData().getUsers() != null) {
                Logger.v("LD", "AccountUnverified".equals(bean.getData().getStatus()) ? "用户未验证 可正常登陆" : "");
                Logger.v("LD", "AccountVerification".equals(bean.getData().getStatus()) ? "用户已验证 可正常登陆" : "");
                Logger.v("LD", "AllAccountVerification".equals(bean.getData().getStatus()) ? "用户已全部验证 可正常登陆" : "");

                String status = bean.getData().getStatus();

                if ("AccountUnverified".equals(status) || "AccountVerification".equals(status) ||
                        "AllAccountVerification".equals(status) || "SectionAccountUnverified".equals(status)) {
                    if ( bean.getData().getUsers().size() > 1) {
                        ToastUtils.showLongToast("手机号对应多个账户，请输入用户名登录！");
                    } else if (bean.getData().getUsers().size() > 0) {
                        String userId = bean.getData().getUsers().get(0).getUserId();
                        loginPresenter.login(
                                userId,
                                loginPassword,
                                false
                        );
                    }
                } else {
                    ToastUtils.showLongToast(bean.getData().getMsg());
                }
            } else {
                if (bean.getData() != null)
                    ToastUtils.showLongToast(bean.getData().getMsg());
            }
            return;
        }
        final LodingUserBean user = (LodingUserBean) data;
        String userId = user.getData().getUser().getUserId();
        Logger.i("LD", "登录成~~~~~~~~~~~~~~~~~~~~~~功userId:" + userId);
        UserBean userBean = user.getData();
        UserDataBean userDateBean = user.getData().getUser();

        DataStore dataStore = DataStore.getInstance();
        dataStore.insertLoadingUser(user);
        dataStore.insertUser(userBean);
        dataStore.insertUserData(userDateBean);
        if ("Y".equals(userBean.getOpenStatu())) {
            //注册阿里云推送
            if (DaPengApplication.getPushService() != null) {
                bindPushAccount(userId);
            } else {
                Logger.e("LD", "@@@###注册 消息推送 失败  getPushServices是空的-----------------------");
                PushServiceFactory.init(DaPengApplication.getAppContext());
                DaPengApplication.setPushService(PushServiceFactory.getCloudPushService());
                bindPushAccount(userId);
            }
        }
        DeviceReporter.reportLogin(LoadingActivity.this, userDateBean.getNickname(),
                loginAccount + "_" + userId, loginPassword);
        Logger.w("LD", "登录页验证成功：" + userDateBean.getNickname() + "/"
                + loginAccount + "_" + userId);
        //界面跳转
        Intent i = new Intent(LoadingActivity.this, HomeActivity.class);
        i.putExtra("isLoding", false);
        i.putExtra("phoneStr", "");
        i.putExtra("phone", "");
        i.putExtra("pwd", "");
        startActivity(i);
        finish();
    }

    private void bindPushAccount(String userId) {
        // 登录成功执行账号绑定操作
        DaPengApplication.getPushService().bindAccount(userId, new LoadingPushCallback(this));
    }


    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            //左上角返回
            case R.id.btn_title_left:
                finish();
                break;
            //手机号
            case R.id.delbtn:
                loginname.setText("");
                break;
            //密码
            case R.id.delbtn2:
                password.setText("");
                break;
            //显示或隐藏密码
            case R.id.show_pwd:
                if (passwordVisible) {
                    //切换为明文
                    password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    //设置到最后一个字符
                    password.setSelection(password.getText().toString().length());
                    passwordVisible = !passwordVisible;
                } else {
                    //切换为暗文
                    password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    //设置到最后一个字符
                    password.setSelection(password.getText().toString().length());
                    passwordVisible = !passwordVisible;
                }

                break;
            case R.id.savelay:
                if (savePassword) {
                    duihao.setVisibility(View.GONE);
                    savePassword = !savePassword;
                } else {
                    duihao.setVisibility(View.VISIBLE);
                    savePassword = !savePassword;
                }
                break;
            case R.id.next:
                SharedPreferences.Editor s = DaPengApplication.getPreferences().edit();
                showLoading();
                loginAccount = loginname.getText().toString().trim();
                loginPassword = password.getText().toString().trim();
                String phone = CryptoUtil.aj(loginAccount);
                loginPresenter.checkLogin(loginAccount, loginPassword, false);
                if (savePassword) {
                    String pwd = CryptoUtil.aj(loginPassword);
                    d_2.K(pwd, System.currentTimeMillis() + "");
                    Logger.i("LD", loginAccount + ":phone:" + phone);
                    s.putBoolean("isSavePwd", true);
                    s.putString("phones", loginAccount);
                    s.putString("phone", phone);
                    s.putString("pwd", pwd);
                    s.commit();

                } else {
                    s.putBoolean("isSavePwd", false);
                    s.clear();
                    s.commit();
                }
                break;
            default:
                break;
        }
    }
}
