package com.soltelor.dapeng.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class LoadingTextWatcher implements TextWatcher {
    final LoadingActivity activity;

    LoadingTextWatcher(LoadingActivity loadingActivity) {
        this.activity = loadingActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Runs after every edit, including a programmatic setText, so the login button state
        // follows the field contents.
        this.activity.updateLoginButton();
    }
}
