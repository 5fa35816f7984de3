package com.soltelor.dapeng.view.activity;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

import com.soltelor.dapeng.util.ToastUtils;
import com.c.a.a_2;

/**
 * Limits input to the activity's maxLength, counting each collected token as one character, and
 * shows "count/max".
 */
final class EnjoyTextWatcher implements TextWatcher {
    final EnjoyMainActivity3 activity;
    int count;
    private EditText editText;
    StringBuffer textBuffer;

    public EnjoyTextWatcher(EnjoyMainActivity3 enjoyMainActivity3, EditText editText) {
        this.activity = enjoyMainActivity3;
        this.textBuffer = new StringBuffer();
        this.count = 0;
        this.editText = editText;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Snapshot of the text before the edit; it is restored if the edit goes over the limit.
        this.textBuffer.append(charSequence);
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String trim = editable.toString().trim();
        int length = trim.length();
        if (!EnjoyMainActivity3.collectJxTokens(trim, this.activity.pendingTokens) || this.activity.pendingTokens.size() <= 0) {
            this.count = length;
        } else {
            // each collected token counts as a single character
            int i = 0;
            for (String token : this.activity.pendingTokens) {
                i += token.length();
            }
            // Example: trimmed length 10 with tokens of length 4 and 3 counts as (10 - 7) + 2 = 5.
            this.count = (length - i) + this.activity.pendingTokens.size();
        }
        if (this.count > this.activity.maxLength) {
            ToastUtils.showLongToast("超过规定字符数");
            // Restoring the snapshot and putting the cursor at its end undoes the edit that went
            // over the limit.
            this.editText.setText(this.textBuffer.toString());
            Editable text = this.editText.getText();
            int length3 = text.length();
            Selection.setSelection(this.editText.getEditableText(), length3);
            a_2.d("LD", "--数量:" + this.textBuffer.toString().length() + "===" + length3);
            this.activity.wordCountView.setText(this.activity.maxLength + "/" + this.activity.maxLength);
            return;
        } else if (this.count < 0) {
            this.activity.wordCountView.setText(this.activity.maxLength + "/" + this.activity.maxLength);
        } else {
            this.activity.wordCountView.setText(this.count + "/" + this.activity.maxLength);
        }
        // Cleared only after an accepted edit, so the next edit starts a fresh snapshot.
        this.textBuffer.setLength(0);
        if (this.activity.pendingTokens != null && this.activity.pendingTokens.size() > 0) {
            this.activity.pendingTokens.clear();
        }
        this.count = 0;
    }
}
