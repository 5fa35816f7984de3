package com.soltelor.dapeng.data;

import com.soltelor.dapeng.model.user.MessageAlertData;
import com.soltelor.dapeng.view.baseview.DataCallback;

/**
 * 消息提醒规则: receives the answer of getRemindSetting through MessageAlertCallback and hands it
 * to the screen.
 */
public final class MessageAlertPresenter {
    DataCallback view;

    public MessageAlertPresenter(DataCallback view) {
        this.view = view;
    }

    final void onAlertLoaded(MessageAlertData data) {
        view.onResult(true, data);
    }

    final void onAlertFailed(String error) {
        view.onResult(false, error);
    }
}
