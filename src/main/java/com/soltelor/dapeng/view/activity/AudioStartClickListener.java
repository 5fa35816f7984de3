/*
 * Starts an audio recording for a task when its control is tapped in NotifyTaskCodeActivitys.
 * After checking that a task value exists, it switches the recording UI on directly below API
 * level 23. Otherwise it builds a request for AppConstants.RECORD_PERMISSIONS and hands the UI
 * work to AudioPermissionCallback. Both paths reset recordPosition, call startRecording with the
 * user type and value, clear recordEnabled and swap the visible layouts.
 */
package com.soltelor.dapeng.view.activity;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.util.ToastUtils;
import com.soltelor.dapeng.config.AppConstants;
import com.hjq.permissions.f;

final class AudioStartClickListener implements View.OnClickListener {
    private final NotifyTaskCodeActivitys activity;
    private final String value;
    private final JobCompletionBean bean;
    private final String userType;

    AudioStartClickListener(NotifyTaskCodeActivitys a, String v,
                            JobCompletionBean b, String u) {
        this.activity = a;
        this.value = v;
        this.bean = b;
        this.userType = u;
    }

    @Override
    public final void onClick(View view) {
        NotifyTaskCodeActivitys a = activity;
        String v = value;
        JobCompletionBean b = bean;
        String u = userType;
        LinearLayout audioLayout = a.audioLayout;
        // !recording：录音未进行
        // audioLayout.getVisibility() != VISIBLE：不正在录音
        if (!a.recording || audioLayout.getVisibility() != View.VISIBLE) {
            // null, "" and "0" count as no task; the no_audio_work toast is shown and nothing
            // starts.
            if (v == null || "".equals(v) || "0".equals(v)) {
                ToastUtils.showLongToast(a.getResources().getString(R.string.no_audio_work));
                return;
            }
            // Below API 23 recording starts at once; bean must be non-null on this path because
            // setAudioTag is called on it without a check.
            if (Build.VERSION.SDK_INT < 23) {
                b.setAudioTag("start");
                audioLayout.setVisibility(View.VISIBLE);
                a.recordPosition = 0;
                a.startRecording(u, v);
                Drawable drawable = a.getResources().getDrawable(R.drawable.a_34);
                a.tvYuyin.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                a.recordEnabled = false;
                a.relativlLayout.setVisibility(View.GONE);
                a.luzhizhonglay.setVisibility(View.VISIBLE);
            } else {
                f request = f.p(a);
                request.bqu = true;
                request
                        .c(AppConstants.RECORD_PERMISSIONS)
                        .a(new AudioPermissionCallback(a, b, audioLayout, u, v));
            }
        }
    }
}
