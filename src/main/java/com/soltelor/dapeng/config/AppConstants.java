package com.soltelor.dapeng.config;

import android.Manifest;
import android.os.Environment;
import android.view.View;

/**
 * 全局常量: 目录、录音文件名、分享链接后缀、接口版本、权限、更新开关.
 */
public class AppConstants {

    // ---------------- 目录 ----------------
    public static String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static String dirName = "dapeng";
    /** 安装包下载目录. */
    public static String savePath = rootPath + "/" + dirName + "/download/";
    /** 录音文件目录(以 / 结尾, 后接 "dp_" + 文件名). */
    public static String audioDir = rootPath + "/" + dirName + "/audio/";
    public static String recordDir = audioDir;
    public static String recordDirectory = audioDir;
    public static String uploadVoiceDir = audioDir;
    public static String AUDIO_FILE_PATH = audioDir;
    public static String AUDIO_FILE_PATH_ROOT = audioDir;
    public static String CORRECTION_AUIOD_PATH = audioDir;
    public static String OSS_AUDIO_PATH = audioDir;

    // ---------------- 当前录音文件名(时间戳 + 后缀) ----------------
    public static String recordName;

    // ---------------- 接口 / 分享链接 ----------------
    public static String apiVersion = "1.0";
    public static String urlSuffix = "&from=app";
    public static String URL_SUFFIX = urlSuffix;
    public static String VERSION = urlSuffix;
    public static String SHARE_SUFFIX = urlSuffix;
    public static String SHARE_URL_PARAMS = urlSuffix;
    public static String shareUrlSuffix = urlSuffix;
    public static String jobDetailUrlSuffix = urlSuffix;
    public static String SECRET_PRIVATE_TOKEN = urlSuffix;

    // ---------------- 版本更新 ----------------
    public static boolean checkUpdateEnabled = true;
    public static boolean isForced = false;
    public static boolean selfDownload = false;
    public static boolean redownloadEnabled = true;

    // ---------------- 权限 ----------------
    public static String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO};
    public static String[] recordPermissions = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static String[] RECORD_PERMISSIONS = recordPermissions;
    public static String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    public static String[] PERMISSIONS = REQUIRED_PERMISSIONS;

    /** 首页排序图标的可见性. */
    public static int SORT_ICON_VISIBILITY = View.VISIBLE;
}
