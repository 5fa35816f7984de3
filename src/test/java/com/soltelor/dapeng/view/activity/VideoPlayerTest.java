package com.soltelor.dapeng.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.StubApi;
import com.soltelor.dapeng.adapter.CourseJobAdapter;
import com.soltelor.dapeng.model.home.JobCompletionBean;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    @Rule
    public final StubApi api = new StubApi();

    @Test
    public void aVideoRowOpensThePlayerWhichPlaysPausesSeeksAndClosesWithItsResult() throws Exception {
        Activity home = StubApi.home("13800000001", "teach123");

        // The home list's row of j11 (a VIDEO submission): tap its preview's play button.
        RecyclerView list = courseList(home.getWindow().getDecorView());
        StubApi.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        int row = 0;
        while (!"j11".equals(((JobCompletionBean) ((CourseJobAdapter) list.getAdapter()).getDataList().get(row)).getJobcompletionId())) row++;
        list.scrollToPosition(row);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View rowView = list.findViewHolderForAdapterPosition(row).itemView;
        rowView.findViewById(R.id.torlevo_preview_view).findViewById(R.id.preview_play_btn).performClick();

        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(9000, started.requestCode);
        assertEquals(TorlevoPlayerActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("vid_demo_0001", started.intent.getStringExtra("vid"));
        TorlevoPlayerActivity player = Robolectric.buildActivity(TorlevoPlayerActivity.class, started.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView clock = player.findViewById(R.id.controller_current_time);
        assertTrue(player.videoView.isPlaying());
        assertEquals("00:00", clock.getText().toString());

        // It plays: the controller's clock follows the video.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500));
        assertEquals("00:05", clock.getText().toString());

        // Pause on the controller: the clock stops.
        player.findViewById(R.id.controller_play).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("00:05", clock.getText().toString());

        // A swipe to the right seeks 10 s forward.
        swipe(player, 100, 300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:15", clock.getText().toString());

        // Back closes it with its result, which the list's activity receives.
        player.onBackPressed();
        assertTrue(player.isFinishing());
        assertEquals(9000, shadowOf(player).getResultCode());
        shadowOf(home).receiveResult(started.intent, shadowOf(player).getResultCode(), shadowOf(player).getResultIntent());
    }

    @Test
    public void aSwipeBackOnAFinishedVideoPlaysItAgainFromThere() {
        Intent intent = TorlevoPlayerActivity.newIntent(RuntimeEnvironment.getApplication(), PlayMode.portrait, "vid_demo_0002");
        intent.putExtra("isVlmsOnline", false);
        TorlevoPlayerActivity player = Robolectric.buildActivity(TorlevoPlayerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        assertTrue(player.videoView.isCompletedState());

        swipe(player, 200, 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(player.videoView.isPlaying());
        assertEquals("04:52", ((TextView) player.findViewById(R.id.controller_current_time)).getText().toString());
    }

    /** A horizontal swipe across the player's video, from x to x. */
    private static void swipe(TorlevoPlayerActivity player, int fromX, int toX) {
        View video = player.findViewById(R.id.view_layout);
        long t = SystemClock.uptimeMillis();
        video.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        video.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, toX, 100, 0));
        video.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    static RecyclerView courseList(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof CourseJobAdapter) return (RecyclerView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = courseList(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }
}
