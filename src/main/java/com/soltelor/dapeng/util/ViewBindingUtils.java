package com.soltelor.dapeng.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 列表项绑定时共用的小方法: 评分等级、标记图标、搜索框.
 */
public class ViewBindingUtils {

    /** 评分(90/80/70/60) -> 等级文字; 其它值原样返回. */
    public static String getLevelText(Context context, String level) {
        if ("90".equals(level)) {
            return "优秀";
        } else if ("80".equals(level)) {
            return "良好";
        } else if ("70".equals(level)) {
            return "中等";
        } else if ("60".equals(level)) {
            return "较差";
        }
        return level;
    }

    /** 有评分时显示等级图标, 图标按评分值选择 (level-list 的 level). */
    public static void setLevelIcon(Context context, ImageView imageView, String level) {
        if (TextUtils.isEmpty(level) || !TextUtils.isDigitsOnly(level)) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageLevel(Integer.parseInt(level));
    }

    /** "Y" 显示, 其它隐藏. */
    public static void setVisibleByFlag(ImageView imageView, String flag) {
        imageView.setVisibility("Y".equals(flag) ? View.VISIBLE : View.GONE);
    }

    /** 软键盘显示"搜索"键, 由 listener 处理. */
    public static void setSearchAction(EditText editText, TextView.OnEditorActionListener listener) {
        editText.setSingleLine(true);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setOnEditorActionListener(listener);
    }
}
