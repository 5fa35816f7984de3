/*
 * Enforces a word limit on an EditText and shows the live count in the activity's wordCountText as
 * count/max. Before each edit the current text is appended to buffer. After the edit, the
 * expression tags found in the trimmed text count as one character each. If the count passes
 * maxWordCount, the buffered text is written back and the caret is moved to its end.
 */
package com.soltelor.dapeng.view.activity;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

import com.soltelor.dapeng.util.ToastUtils;

final class CharCountWatcher implements TextWatcher {
    final CourseEnjoyMainActivity activity;
    private EditText editText;
    /**
     * Holds the text as it was before the edit, and is cleared only after an edit that stays
     * within the limit.
     */
    StringBuffer buffer;
    int length;

    public CharCountWatcher(CourseEnjoyMainActivity activity, EditText editText) {
        this.activity = activity;
        buffer = new StringBuffer();
        length = 0;
        this.editText = editText;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        buffer.append(s);
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        String temp = s.toString().trim();
        int charNumber = temp.length();// 先得到字符串的长度
        //屏蔽掉表情占位符
        if (CourseEnjoyMainActivity.extractExpressionTags(temp, activity.pendingTags)) {
            if (activity.pendingTags.size() > 0) {
                int tagLength = 0;
                for (String str : activity.pendingTags) {
                    tagLength += str.length();
                }
                // Each tag counts as one character, so a 10-character trimmed text holding one
                // 6-character tag gives 10 − 6 + 1 = 5.
                length = charNumber - tagLength + activity.pendingTags.size();
            } else {
                length = charNumber;
            }
        } else {
            length = charNumber;
        }
        if (length > activity.maxWordCount) {
            ToastUtils.showLongToast("超过规定字符数");
            // Writing back the pre-edit text undoes the edit, and the caret is then placed at the
            // end of the restored text.
            editText.setText(buffer.toString());
            int newLength = editText.getText().length();
            Selection.setSelection(editText.getEditableText(), newLength);
            activity.wordCountText.setText(activity.maxWordCount + "/" + activity.maxWordCount);
            return;
        } else if (length < 0) {
            activity.wordCountText.setText(activity.maxWordCount + "/" + activity.maxWordCount);
        } else {
            activity.wordCountText.setText(length + "/" + activity.maxWordCount);
        }
        // Reset here so the next edit starts with an empty buffer, an empty tag list and a zero
        // count.
        buffer.setLength(0);
        if (activity.pendingTags != null && activity.pendingTags.size() > 0) {
            activity.pendingTags.clear();
        }
        length = 0;
    }
}
