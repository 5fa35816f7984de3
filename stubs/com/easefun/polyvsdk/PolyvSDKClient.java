// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): the SDK's singleton with the local question databases, download dir and the current log label.
// It gets the application context from PolyvVideoView when a video view is created (the app has no
// SDK setup call); before that the databases and the download dir are null.
package com.easefun.polyvsdk;

import android.content.Context;
import android.provider.Settings;

import com.easefun.polyvsdk.database.question.QuestionDatabaseService;
import com.easefun.polyvsdk.database.questionanswer.QuestionAnswerDatabaseService;
import com.easefun.polyvsdk.vo.PolyvLogVideoLable;

import java.io.File;

public class PolyvSDKClient {
    private static final PolyvSDKClient instance = new PolyvSDKClient();

    private Context context;
    private QuestionDatabaseService questionDBService;
    private QuestionAnswerDatabaseService questionAnswerDBService;
    private PolyvLogVideoLable torlevoLogVideoLable;

    private PolyvSDKClient() {
    }

    public static PolyvSDKClient getInstance() {
        return instance;
    }

    /** Opens the databases for this application (again if the application changed). */
    public synchronized void initDatabaseService(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext != this.context) {
            this.context = appContext;
            questionDBService = new QuestionDatabaseService(appContext);
            questionAnswerDBService = new QuestionAnswerDatabaseService(appContext);
        }
    }

    public synchronized QuestionDatabaseService getQuestionDBService() {
        return questionDBService;
    }

    public synchronized QuestionAnswerDatabaseService getQuestionAnswerDBService() {
        return questionAnswerDBService;
    }

    /** polyvdownload under the app's files dir. */
    public synchronized File getDownloadDir() {
        return context == null ? null : new File(context.getFilesDir(), "polyvdownload");
    }

    /** The device's Android id (needs no permission). */
    public synchronized String getImei() {
        return context == null ? null : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The app configures no Polyv account, so there is no user id. */
    public String getUserId() {
        return null;
    }

    /** The app configures no viewer, so there is no viewer id. */
    public String getViewerId() {
        return null;
    }

    /** Label of the video currently set on a video view; null before any. */
    public synchronized PolyvLogVideoLable getTorlevoLogVideoLable() {
        return torlevoLogVideoLable;
    }

    public synchronized void setTorlevoLogVideoLable(PolyvLogVideoLable torlevoLogVideoLable) {
        this.torlevoLogVideoLable = torlevoLogVideoLable;
    }
}
