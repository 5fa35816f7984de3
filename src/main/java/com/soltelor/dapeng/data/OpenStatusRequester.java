package com.soltelor.dapeng.data;

import android.text.TextUtils;

import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.http.client.HttpHelper;
import com.soltelor.dapeng.http.client.ResponseCallback;
import com.soltelor.dapeng.model.SimpleBaseData;
import com.soltelor.dapeng.model.base.ApiRuestPort;
import com.soltelor.dapeng.sign.SignUtil;
import com.soltelor.dapeng.util.AppUtils;
import com.soltelor.dapeng.util.ToastUtils;
import com.soltelor.dapeng.view.baseview.DataCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息提醒开关(setUserOpenStatu), 结果交给构造时传入的 DataCallback.
 */
public final class OpenStatusRequester {

    DataCallback view;

    public OpenStatusRequester(DataCallback view) {
        this.view = view;
    }

    /**
     * @param openStatu Y 开启, N 关闭; 成功后写回登录用户
     */
    public final void updateOpenStatus(final String openStatu) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", AppUtils.getUserId());
        params.put("openStatu", openStatu);
        params.put("timestamp", System.currentTimeMillis() + "");
        params.put("sign", SignUtil.getSign(params));
        HttpHelper.postApi("", ApiRuestPort.getMessageSetting, params, new ResponseCallback<SimpleBaseData>() {
            @Override
            public void onSuccess(SimpleBaseData data) {
                if (data.getData() != null && !TextUtils.isEmpty(data.getData().getSuccess())) {
                    DaPengApplication.getLoginUser().getData().setOpenStatu(openStatu);
                    view.onResult(true, openStatu);
                } else {
                    if (data.getData() != null && !TextUtils.isEmpty(data.getData().getError())) {
                        ToastUtils.showLongToast(data.getData().getError());
                    }
                    view.onResult(false, openStatu);
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.showLongToast(error);
                view.onResult(false, openStatu);
            }
        });
    }
}
