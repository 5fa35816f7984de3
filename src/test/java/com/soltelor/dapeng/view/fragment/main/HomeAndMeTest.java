package com.soltelor.dapeng.view.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.soltelor.dapeng.AppStartTest;
import com.soltelor.dapeng.R;
import com.soltelor.dapeng.StubApi;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.config.AppConstants;
import com.soltelor.dapeng.model.Recorder;
import com.soltelor.dapeng.util.AudioPlayer;
import com.soltelor.dapeng.view.activity.AudioActivity;
import com.soltelor.dapeng.view.activity.TaskCodeActivity;
import com.suke.widget.SwitchButton;

import java.io.File;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class HomeAndMeTest {

    @Rule
    public final StubApi api = new StubApi();

    private static SharedPreferences push() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("alicloud_push", Context.MODE_PRIVATE);
    }

    @Test
    public void aCopiedIdentificationCodeJumpsToItsSubmissionWhichTakesAnAudioReview() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "990000200007070077"));
        Activity home = StubApi.home("13800000002", "consult123");
        assertEquals(2, DaPengApplication.appMode);

        Dialog jump = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(R.id.tv_sure) != null) jump = d;
        jump.findViewById(R.id.tv_sure).performClick();
        Activity detail = AppStartTest.follow(home, 300);
        assertEquals(TaskCodeActivity.class, detail.getClass());
        AppStartTest.show(detail);
        RecyclerView list = detail.findViewById(R.id.recyclerview);
        StubApi.await(() -> AppStartTest.texts(detail).contains("晓雨") && list.getChildCount() > 0);

        list.getChildAt(0).findViewById(R.id.btn_comment).performClick();
        View pop = AppStartTest.popup();
        pop.findViewById(R.id.level_eighty).performClick();
        pop.findViewById(R.id.levelDone).performClick();
        StubApi.await(() -> "打分成功".equals(ShadowToast.getTextOfLatestToast()));
        View row = list.getChildAt(0);
        row.findViewById(R.id.tv_recommend).performClick();
        File recorded = new File(AppConstants.audioDir + "dp_" + AppConstants.recordName + ".mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recorded.getPath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        Thread.sleep(2100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        row.findViewById(R.id.rec_ok).performClick();
        row.findViewById(R.id.rec_save).performClick();
        StubApi.await(() -> "语音发表成功".equals(ShadowToast.getTextOfLatestToast()));
        api.assertAudioSaved("j08", recorded);
    }

    @Test
    public void theMePageSwitchesRemindersBindsPushAndShowsTheVersion() {
        Activity home = StubApi.home("13800000001", "teach123");
        assertEquals("t1001", push().getString("account", null));
        home.findViewById(R.id.rb_me).performClick();
        StubApi.await(() -> home.findViewById(R.id.sb_open_status) != null);

        ((SwitchButton) home.findViewById(R.id.sb_open_status)).toggle();
        StubApi.await(() -> "N".equals(DaPengApplication.getLoginUser().getData().getOpenStatu()));
        StubApi.await(() -> push().getString("account", null) == null);

        View version = home.findViewById(R.id.rl_version);
        for (int i = 0; i < 2; i++) {
            long t = SystemClock.uptimeMillis();
            version.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
            version.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
        TextView shown = home.findViewById(R.id.tv_version_code);
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals("1", shown.getText().toString());
    }

    @Test
    public void theMePageOpensTheRecorderThatListsAndPlaysARecording() {
        Activity home = StubApi.home("13800000001", "teach123");
        home.findViewById(R.id.rb_me).performClick();
        StubApi.await(() -> home.findViewById(R.id.tv_recorder) != null);
        home.findViewById(R.id.tv_recorder).performClick();
        Activity recorder = AppStartTest.follow(home, 300);
        assertEquals(AudioActivity.class, recorder.getClass());

        View button = recorder.findViewById(R.id.id_recorder_button);
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        SystemClock.sleep(2000);
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 1, 1, 0));
        ListView list = recorder.findViewById(R.id.id_recorder_list);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("2\"", ((TextView) row.findViewById(R.id.recorder_time)).getText().toString());

        String file = ((Recorder) list.getAdapter().getItem(0)).filePath;
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file), new ShadowMediaPlayer.MediaInfo(2000, 0));
        list.performItemClick(row, 0, 0);
        assertTrue(AudioPlayer.isPlaying());
    }
}
