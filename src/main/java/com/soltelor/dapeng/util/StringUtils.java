/*
 * Static string helpers: colouring regex matches, replacing null with defaults, building absolute
 * file URLs, checking list pages against a size of five, and copying text to the clipboard with a
 * toast. The clipboard and current-user helpers read shared state from DaPengApplication.
 */
package com.soltelor.dapeng.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;

import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.model.curse.CurriculumBean;
import com.soltelor.dapeng.model.curse.GCurriculumEmtyBean;
import com.soltelor.dapeng.model.home.JobListBean;
import com.soltelor.dapeng.model.job.CurriculumJobListBean;
import com.soltelor.dapeng.model.user.UserBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串处理工具.
 */
public final class StringUtils {

    private static int LOG_MAXLENGTH = 2000;

    /**
     * target is compiled as a regular expression, so characters such as "." or "(" act as syntax.
     * For example, highlight("a1b1", "1") colours ranges 1–2 and 3–4. A new span is made for each
     * match because setting one span object again only moves it.
     */
    public static SpannableStringBuilder highlight(String text, String target) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        CharacterStyle span;
        Pattern p = Pattern.compile(target);
        Matcher m = p.matcher(text);
        while (m.find()) {
            span = new ForegroundColorSpan(Color.parseColor("#EE5C42"));// 需要重复！
            spannable.setSpan(span, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public static String nullToEmpty (String json) {
        return (json != null && !"".equals(json)) ? json : "";
    }

    public static boolean isNotEmpty (String json) {
        return (json != null && !"".equals(json)) ? true : false;
    }

    /**
     * Returns the logged-in user's data, or null when no login user or no data is held.
     */
    public static UserBean getCurrentUser () {
        boolean loginUser = (DaPengApplication.getLoginUser() != null
                && DaPengApplication.getLoginUser().getData() != null
                && DaPengApplication.getLoginUser().getData() != null ? true : false);
        UserBean userBean = null;
        if (loginUser) {
            userBean = DaPengApplication.getLoginUser().getData();
        }
        return userBean;
    }

    public static void measureLength (String text) {
        text.length();
    }

    /**
     * Null or empty input gives "". Any value starting with "http", which covers https, is kept as
     * is. Otherwise the host from the system property dapeng.file.host, or the default host, is
     * prepended with no separator, so "/img/a.png" becomes host + "/img/a.png".
     */
    public static String toAbsoluteUrl (String originUrl) {
        String absoluteUrl = "";
        if (!TextUtils.isEmpty(originUrl)) {
            absoluteUrl = originUrl.startsWith("http") ? originUrl
                    : originUrl.startsWith("https://") ? originUrl : System.getProperty("dapeng.file.host", "https://www.app-host.example")
                            + originUrl;
        }
        return absoluteUrl;
    }

    /**
     * Exact, case-sensitive match on "success"; null and "SUCCESS" both give false.
     */
    public static boolean isSuccess (String status) {
        boolean isSuccess = false;
        if ("success".equals(status)) {
            isSuccess = true;
        }
        return isSuccess;
    }

    /**
     * A page counts as full when it holds at least five items, with a null list counting as zero;
     * getData() must not be null. The three checks below use the same rule.
     */
    public static boolean isJobListFull (JobListBean jobListBean) {
        jobListBean.getData().getTotal();
        jobListBean.getData().getPage();
        int totalSize = (jobListBean.getData().getJobcompletionE() != null ? jobListBean.getData()
                .getJobcompletionE().size() : 0);
        Integer.parseInt("5");
        return totalSize >= Integer.parseInt("5") ? true : false;
    }

    public static boolean isCurriculumEmptyFull (GCurriculumEmtyBean gCurriculumEmtyBean) {
        long size = (gCurriculumEmtyBean.getSuccess() != null ? gCurriculumEmtyBean.getSuccess()
                .size() : 0);
        return size >= Integer.parseInt("5") ? true : false;
    }

    public static boolean isCurriculumFull (CurriculumBean curriculumBean) {
        long size = (curriculumBean.getData().getSuccess() != null ? curriculumBean.getData()
                .getSuccess()
                .size() : 0);
        return size >= Integer.parseInt("5") ? true : false;
    }

    public static boolean isCurriculumJobListFull (CurriculumJobListBean curriculumJobBean) {
        long size = (curriculumJobBean.getData().getSuccess() != null ? curriculumJobBean.getData()
                .getSuccess()
                .size() : 0);
        return size >= Integer.parseInt("5") ? true : false;
    }

    /**
     * Same test as nullToEmpty, but null or "" gives "0".
     */
    public static String orZero (String value) {
        return (value != null && !"".equals(value)) ? value : "0";
    }

    /**
     * Each copy helper puts a plain-text clip labelled "Label" on the system clipboard through the
     * application context, then shows a long toast.
     */
    public static void copyShareText(String text){
        ClipboardManager clipboardManager = (ClipboardManager) DaPengApplication.getAppContext().getSystemService(DaPengApplication.getAppContext().CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", text);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtils.showLongToast("复制成功,可以分享了!");
    }

    public static void copyToClipboard(String text){
        ClipboardManager clipboardManager = (ClipboardManager) DaPengApplication.getAppContext().getSystemService(DaPengApplication.getAppContext().CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", text);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtils.showLongToast("复制成功");
    }

    public static void copyWithToast(String text, String toast){
        ClipboardManager clipboardManager = (ClipboardManager) DaPengApplication.getAppContext().getSystemService(DaPengApplication.getAppContext().CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", text);
        clipboardManager.setPrimaryClip(clipData);
        // A null or empty toast text copies silently.
        if(!TextUtils.isEmpty(toast)){
            ToastUtils.showLongToast(toast);
        }
    }
}
