package com.soltelor.dapeng.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.common.log.Logger;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.soltelor.dapeng.gen.DaoMaster;
import com.soltelor.dapeng.gen.DaoSession;
import com.soltelor.dapeng.gen.UpgradingOpenHelper;
import com.soltelor.dapeng.model.loading.LodingUserBean;
import com.soltelor.dapeng.model.system.OssStsData;
import com.soltelor.dapeng.receiver.NetWorkStateReceiver;
import com.soltelor.dapeng.util.AudioPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口: 全局状态(角色、屏幕尺寸、语音播放、登录用户、OSS凭证、推送), greenDAO 数据库, Activity 栈.
 */
public class DaPengApplication extends Application implements Application.ActivityLifecycleCallbacks {

    private static final String DB_NAME = "dapeng.db";
    private static final String PREFS_NAME = "dapeng";
    private static final String HOME_ACTIVITY = "com.soltelor.dapeng.view.activity.HomeActivity";

    private static DaPengApplication instance;

    /** 角色: 1 点评师, 2 顾问, -1 已退出. */
    public static int appMode;

    /** 屏幕宽(像素). 也被列表页用来记住需要刷新的位置. */
    public static int screenWidth;
    /** 屏幕宽(像素), 浮点. */
    public static float screenDensity;
    /** 屏幕高(像素), 浮点. */
    public static float screenScale;

    /** 正在播放语音的 View 与其帧动画. */
    public static View playingView;
    public static AnimationDrawable playingAnimation;
    public static String audioCurrentUrl;

    /** 是否正在录音. */
    public static boolean enabled;
    /** 列表页有待刷新的条目. */
    public static boolean sdcardReady;
    public static int changedPosition = -1;
    /** 未读推送数. */
    public static int playbackMode;
    /** 需要更新. */
    public static boolean flagS;
    public static boolean networkAvailable;
    public static String previousActivityName;

    private static LodingUserBean loginUser;
    private static OssStsData ossStsData;
    private static CloudPushService pushService;

    public SQLiteDatabase database;
    public DaoSession daoSession;

    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(this);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenDensity = metrics.widthPixels;
        screenScale = metrics.heightPixels;

        // greenDAO
        database = new UpgradingOpenHelper(this, DB_NAME).getWritableDatabase();
        daoSession = new DaoMaster(database).newDefaultSession();

        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));

        PushServiceFactory.init(this);
        pushService = PushServiceFactory.getCloudPushService();
        // 注册设备, 登录后才能绑定账号
        pushService.register(this, new PushRegisterCallback());

        // 网络状态提示: 自 Android 7.0 起清单里声明的接收器收不到 CONNECTIVITY_ACTION, 故在此注册.
        registerReceiver(new NetWorkStateReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static DaPengApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static SharedPreferences getPreferences() {
        return instance.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static LodingUserBean getLoginUser() {
        return loginUser;
    }

    public static void setLoginUser(LodingUserBean user) {
        loginUser = user;
    }

    public static OssStsData getOssStsData() {
        return ossStsData;
    }

    public static void setOssStsData(OssStsData data) {
        ossStsData = data;
    }

    public static CloudPushService getPushService() {
        return pushService;
    }

    public static void setPushService(CloudPushService service) {
        pushService = service;
    }

    public static String getPreviousActivityName() {
        return previousActivityName;
    }

    /**
     * 播放语音, view 在播放结束后恢复.
     */
    public static void playAudio(String path, View view) {
        audioCurrentUrl = path;
        AudioPlayer.release();
        AudioPlayer.play(path, new PlayCompletionListener());
    }

    public static void releaseAudioPlayer() {
        AudioPlayer.release();
        audioCurrentUrl = null;
    }

    /**
     * 停止语音: 释放播放器, 复位播放中的按钮, 清除用户暂停的标记.
     */
    public static void stopAudio() {
        releaseAudioPlayer();
        resetPlayingView();
        AudioPlayer.pausedByUser = false;
    }

    /**
     * 停止帧动画, 回到第一帧.
     */
    public static void resetPlayingView() {
        if (playingAnimation != null) {
            playingAnimation.stop();
            playingAnimation.selectDrawable(0);
            playingAnimation = null;
        }
        playingView = null;
    }

    /**
     * 关闭除首页外的所有页面.
     */
    public static void finishActivitiesExceptHome() {
        for (Activity activity : new ArrayList<>(instance.activities)) {
            if (!HOME_ACTIVITY.equals(activity.getClass().getName())) {
                activity.finish();
            }
        }
    }

    static final class PlayCompletionListener implements MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer mp) {
            audioCurrentUrl = null;
            resetPlayingView();
        }
    }

    static final class PushRegisterCallback implements CommonCallback {
        @Override
        public void onSuccess(String deviceId) {
            Logger.i("LD", "推送设备注册成功: " + deviceId);
        }

        @Override
        public void onFailed(String errorCode, String errorMessage) {
            Logger.e("LD", "推送设备注册失败: " + errorCode + "--" + errorMessage);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (!activities.isEmpty()) {
            previousActivityName = activities.get(activities.size() - 1).getClass().getName();
        }
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
