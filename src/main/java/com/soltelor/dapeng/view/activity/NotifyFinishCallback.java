/*
 * Share-dialog callback that ignores the result value it receives. It passes the stored share text
 * to StringUtils.copyShareText and then finishes the stored NotifyTaskCodeActivityC.
 */
package com.soltelor.dapeng.view.activity;

import com.soltelor.dapeng.callback.ResultCallback;
import com.soltelor.dapeng.util.StringUtils;

/**
 * 分享弹窗的回调：复制分享链接后关闭界面
 */

final class NotifyFinishCallback implements ResultCallback{

    final private NotifyTaskCodeActivityC activity;
    final private String shareText;

    NotifyFinishCallback(NotifyTaskCodeActivityC activity,String shareText){
        this.activity = activity;
        this.shareText = shareText;
    }

    @Override
    public final void onResult(Object p1) {
        StringUtils.copyShareText(shareText);
        activity.finish();
    }
}
