/*
 * Signs and posts account credentials for two steps, an account check and a login, and passes each
 * reply to the DataCallback set at construction. Both calls build a fresh map, add a timestamp,
 * then compute the sign over it. Successful replies reach the view as typed beans. Failures show
 * the server's error as a toast only when showError is set.
 */
package com.soltelor.dapeng.data;

import com.soltelor.dapeng.http.client.HttpHelper;
import com.soltelor.dapeng.http.client.ResponseCallback;
import com.soltelor.dapeng.model.SimpleLoginData;
import com.soltelor.dapeng.model.loading.LodingCheckUserBean;
import com.soltelor.dapeng.model.loading.LodingUserBean;
import com.soltelor.dapeng.model.base.ApiRuestPort;
import com.soltelor.dapeng.sign.SignUtil;
import com.soltelor.dapeng.util.ToastUtils;
import com.soltelor.dapeng.view.baseview.DataCallback;
import com.c.a.a_2;

import java.util.HashMap;
import java.util.Map;

public final class LoginRequester implements LoginApi {

    /**
     * Target for every login result; it is set once in the constructor.
     */
    DataCallback view;

    public LoginRequester(DataCallback view) {
        this.view = view;
    }

    /**
     * 检查账号是否存在
     */
    @Override
    public final void checkLogin(String accounts, String pwd, final boolean showError) {
        Map<String, String> params = new HashMap<>();
        // The check sends the account under the key account, while login below sends the same
        // value under userId.
        params.put("account", accounts);
        params.put("password", pwd);
        params.put("timestamp", System.currentTimeMillis() + "");
        params.put("sign", SignUtil.getSign(params));
        HttpHelper.postApi("", ApiRuestPort.getLoginCheck, params, new ResponseCallback<LodingCheckUserBean>() {
            @Override
            public void onSuccess(LodingCheckUserBean data) {
                LodingCheckUserBean simpleBaseData1 = data;
                // The receiver tells the two calls apart by the data's type.
                view.onResult(true, simpleBaseData1);
                a_2.i("LD", "账号验证成功--->" + simpleBaseData1);
            }

            @Override
            public void onError(String error) {
                if (showError)
                    ToastUtils.showLongToast(error);
                // The first argument echoes showError, so a shown error is reported with true and
                // a silent one with false; the data is false either way.
                view.onResult(showError, false);
                a_2.i("LD", "账号验证失败--->" + error);
            }
        });
    }

    @Override
    public final void login(String accounts, String pwd, final boolean showError) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", accounts);
        // The password is sent as given, under the same key as in checkLogin.
        params.put("password", pwd);
        params.put("timestamp", System.currentTimeMillis() + "");
        params.put("sign", SignUtil.getSign(params));
        HttpHelper.postApi("", ApiRuestPort.getLogin, params, new ResponseCallback<LodingUserBean>() {
            @Override
            public void onSuccess(LodingUserBean data) {
                LodingUserBean simpleLoginData = data;
                view.onResult(true, simpleLoginData);
                a_2.i("LD", "登录成功--->" + simpleLoginData);
            }

            @Override
            public void onError(String error) {
                // When showError is false the view gets no call at all, unlike checkLogin, which
                // reports every failure.
                if (showError) {
                    ToastUtils.showLongToast(error);
                    // The failure data here is the integer 1, not false as in checkLogin.
                    view.onResult(false, 1);
                    a_2.i("LD", "登录失败--->" + error);
                }
            }
        });
    }
}
