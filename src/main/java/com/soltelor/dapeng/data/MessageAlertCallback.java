package com.soltelor.dapeng.data;

import com.soltelor.dapeng.http.client.ResponseCallback;
import com.soltelor.dapeng.model.user.MessageAlertData;

/**
 * Response callback of the getRemindSetting request; passes the result to the presenter.
 */
public final class MessageAlertCallback extends ResponseCallback<MessageAlertData> {
    private final MessageAlertPresenter presenter;

    public MessageAlertCallback(MessageAlertPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MessageAlertData data) {
        presenter.onAlertLoaded(data);
    }

    @Override
    public void onError(String errorMessage) {
        presenter.onAlertFailed(errorMessage);
    }
}
