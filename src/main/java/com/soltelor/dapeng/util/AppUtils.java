package com.soltelor.dapeng.util;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.config.AppConstants;
import com.soltelor.dapeng.callback.DeleteListener;
import com.soltelor.dapeng.model.system.OssStsData;
import com.soltelor.dapeng.model.user.UserBean;
import com.soltelor.dapeng.service.DaPengJobService;
import com.zyao89.view.zloading.ZLoadingDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

/**
 * 杂项工具方法.
 */
public class AppUtils {

    /** 作业识别码的长度. */
    private static final int IDENT_CODE_LENGTH = 18;
    private static final int BADGE_JOB_ID = 1;

    /** 只含数字. */
    public static boolean isNumeric(String str) {
        return !TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str);
    }

    /** 搜索的学员昵称写入请求参数; 为空时去掉. */
    public static void putStudentInfo(Map<String, String> params, String nickName) {
        if (TextUtils.isEmpty(nickName)) {
            params.remove("stuNickName");
        } else {
            params.put("stuNickName", nickName);
        }
    }

    /** 录音目录. */
    public static void ensureRootDir() {
        new File(AppConstants.audioDir).mkdirs();
    }

    /** 应用目录与相册目录. */
    public static void ensureBaseDirs() {
        new File(AppConstants.rootPath, AppConstants.dirName).mkdirs();
        new File(Environment.getExternalStorageDirectory(),
                Environment.DIRECTORY_DCIM + File.separator + "Camera").mkdirs();
    }

    /** 录音文件名在时间戳之后的部分: "_" + 用户 id. */
    public static String buildAudioSuffix(Context context) {
        String userId = getUserId();
        return userId == null ? "" : "_" + userId;
    }

    public static String getCurrentTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** 登录用户的 id, 未登录为 null. */
    public static String getUserId() {
        UserBean userBean = StringUtils.getCurrentUser();
        if (userBean == null || userBean.getUser() == null) {
            return null;
        }
        return userBean.getUser().getUserId();
    }

    /** 记住密码时保存的登录账号. */
    public static String getUserName() {
        return DaPengApplication.getPreferences().getString("phones", null);
    }

    public static String getEnvCode() {
        return "android";
    }

    /** OSS 凭证不存在或已过期. */
    public static boolean isTokenExpired() {
        OssStsData data = DaPengApplication.getOssStsData();
        return data == null || data.getExpiration() < System.currentTimeMillis();
    }

    public static ZLoadingDialog createLoadingDialog(Context context) {
        return new ZLoadingDialog(context);
    }

    public static boolean isGifFile(String url) {
        return url != null && url.toLowerCase().endsWith(".gif");
    }

    /** 按文件头 "GIF" 判断. */
    public static boolean isGifByMagic(String path) {
        byte[] head = new byte[3];
        try (InputStream in = new FileInputStream(path)) {
            if (in.read(head) != 3) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        return head[0] == 'G' && head[1] == 'I' && head[2] == 'F';
    }

    /** 弹窗位置: anchor 的屏幕坐标, y 取其下边缘. */
    public static int[] computePopupLocation(View anchor, View content) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        return new int[]{location[0], location[1] + anchor.getHeight()};
    }

    /** 图片铺满屏幕所需的缩放比. */
    public static float getScaleRatio(int width, int height) {
        float scaleWidth = DaPengApplication.screenDensity / width;
        float scaleHeight = DaPengApplication.screenScale / height;
        return Math.min(scaleWidth, scaleHeight);
    }

    /** 第一个与最后一个可见位置. */
    public static int[] getVisibleRange(LinearLayoutManager layoutManager) {
        return new int[]{layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition()};
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** 角标服务: 交给 DaPengJobService. */
    public static void startBadgeService(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo jobInfo = new JobInfo.Builder(BADGE_JOB_ID, new ComponentName(context, DaPengJobService.class))
                .setOverrideDeadline(0)
                .build();
        scheduler.schedule(jobInfo);
    }

    /** Glide 磁盘缓存中的图片文件; 在子线程调用. */
    public static String getCachedImagePath(String url, Context context) {
        try {
            return Glide.with(context).asFile().load(url).submit().get().getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 复制文件, 完成后发送 what=1, data "hit" 为目标路径. */
    public static void copyFileWithProgress(String source, String target, Handler handler) {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            new File(target).delete();
            return;
        }
        Message message = handler.obtainMessage(1);
        Bundle data = new Bundle();
        data.putString("hit", target);
        message.setData(data);
        handler.sendMessage(message);
    }

    /** 剪贴板里是作业识别码时, 询问是否跳转; 询问后清空剪贴板. activity 须实现 DeleteListener. */
    public static void checkClipboardTaskCode(Activity activity) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip() || clipboard.getPrimaryClip().getItemCount() == 0) {
            return;
        }
        CharSequence text = clipboard.getPrimaryClip().getItemAt(0).getText();
        String code = text == null ? null : text.toString().trim();
        if (isNumeric(code) && code.length() == IDENT_CODE_LENGTH) {
            clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
            new JobJumpDialog(activity, (DeleteListener) activity, code).show();
        }
    }
}
