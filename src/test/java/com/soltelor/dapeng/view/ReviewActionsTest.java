package com.soltelor.dapeng.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaRecorder;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.soltelor.dapeng.model.home.JobCompletionBean;

import com.soltelor.dapeng.AppStartTest;
import com.soltelor.dapeng.R;
import com.soltelor.dapeng.StubApi;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.config.AppConstants;
import com.soltelor.dapeng.service.RecordingService;
import com.soltelor.dapeng.util.AudioPlayer;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.view.activity.CourseEnjoyMainActivity;

import java.io.File;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ReviewActionsTest {

    @Rule
    public final StubApi api = new StubApi();

    /** The list of the home page's visible tab, once it shows rows. */
    private static RecyclerView list(Activity home) {
        ViewPager pager = home.findViewById(R.id.viewpager);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        RecyclerView list = (RecyclerView) find(page, RecyclerView.class);
        StubApi.await(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return list;
    }

    private static View find(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        return null;
    }

    /** Clicks a view of the list's first row. */
    private static void click(RecyclerView list, int id) {
        list.getChildAt(0).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The job id of the list's first row. */
    private static String firstJob(RecyclerView list) {
        return ((JobCompletionBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0)).getJobcompletionId();
    }

    private JsonObject job(String id) {
        return api.server.job(id);
    }

    /** Grades the list's first row through the score popup. */
    private void grade(RecyclerView list, int levelId, String level) {
        String id = firstJob(list);
        click(list, R.id.rl_reply);
        View pop = AppStartTest.popup();
        pop.findViewById(levelId).performClick();
        pop.findViewById(R.id.pushScoreBtn).performClick();
        StubApi.await(() -> "打分成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(level, job(id).get("level").getAsString());
    }

    /** Opens the text-review editor of the list's first row, as the row's button asks for it. */
    private static Activity openEditor(Activity home, RecyclerView list) {
        click(list, R.id.rl_item_job_degree_recommend);
        return Robolectric.buildActivity(CourseEnjoyMainActivity.class, shadowOf(home).peekNextStartedActivityForResult().intent).setup().get();
    }

    /** Hands the editor's result back to the screen that started it, as Android does when it finishes. */
    private static void returnResult(Activity home, Activity editor) {
        ShadowActivity.IntentForResult open = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).receiveResult(open.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void instructorGradesRecommendsAndDeletesAReview() {
        Activity home = StubApi.home("13800000001", "teach123");
        RecyclerView list = list(home);
        assertEquals("", job(firstJob(list)).get("level").getAsString());
        grade(list, R.id.level80, "80");

        home.findViewById(R.id.pg_lay).performClick();
        RecyclerView done = list(home);
        String reviewed = firstJob(done);
        assertEquals("Y", job(reviewed).get("recommend").getAsString());
        click(done, R.id.save_layout);
        StubApi.await(() -> "取消推荐成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("N", job(reviewed).get("recommend").getAsString());
        click(done, R.id.save_layout);
        StubApi.await(() -> "推荐成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Y", job(reviewed).get("recommend").getAsString());

        click(done, R.id.delete_layout);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        StubApi.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("UNAPPROVED", job(reviewed).get("statu").getAsString());
        assertEquals("", job(reviewed).get("approvedContent").getAsString());
        assertFalse(reviewed.equals(firstJob(done)));
    }

    @Test
    public void anInstructorsGradeHandsTheSubmissionToTheConsultant() {
        RecyclerView todo = list(StubApi.home("13800000001", "teach123"));
        String id = firstJob(todo);
        grade(todo, R.id.level80, "80");
        RecyclerView toReview = list(StubApi.home("13800000002", "consult123"));
        assertTrue(((BaseQuickAdapter<?, ?>) toReview.getAdapter()).getData().stream()
                .anyMatch(b -> id.equals(((JobCompletionBean) b).getJobcompletionId())));
    }

    @Test
    public void instructorWritesATextReviewAndTheRowLeavesTheList() {
        Activity home = StubApi.home("13800000001", "teach123");
        RecyclerView list = list(home);
        String id = firstJob(list);
        int rows = list.getAdapter().getItemCount();
        String unread = ((TextView) home.findViewById(R.id.noreadnumtxt)).getText().toString();
        grade(list, R.id.level70, "70");

        Activity editor = openEditor(home, list);
        editor.findViewById(R.id.top_bar_left_img).performClick();
        returnResult(home, editor);
        assertEquals(rows, list.getAdapter().getItemCount());
        assertEquals(unread, ((TextView) home.findViewById(R.id.noreadnumtxt)).getText().toString());

        editor = openEditor(home, list);
        EditText text = editor.findViewById(R.id.commentSender_et);
        TextView count = editor.findViewById(R.id.top_bar_center_word_count_tv);
        text.setText(new String(new char[151]).replace('\0', '好'));
        assertEquals("超过规定字符数", ShadowToast.getTextOfLatestToast());
        assertEquals("150/150", count.getText().toString());
        text.setText("构图稳定，明暗再拉开一些");
        assertEquals("12/150", count.getText().toString());
        editor.findViewById(R.id.handwriting_job_fill_expression_img).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.commentSender_expression_grid_fl).getVisibility());

        editor.findViewById(R.id.info_commentSender_send_bottom_tv).performClick();
        assertTrue(editor.isFinishing());
        StubApi.await(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("构图稳定，明暗再拉开一些", job(id).get("approvedContent").getAsString());

        returnResult(home, editor);
        assertEquals(rows - 1, list.getAdapter().getItemCount());
        assertFalse(id.equals(firstJob(list)));
        assertEquals(String.valueOf(Integer.parseInt(unread) - 1), ((TextView) home.findViewById(R.id.noreadnumtxt)).getText().toString());
    }

    @Test
    public void instructorRecordsAnAudioReview() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity home = StubApi.home("13800000001", "teach123");
        RecyclerView list = list(home);
        String id = firstJob(list);
        click(list, R.id.vipText);
        assertEquals("音频尚未上传", ShadowToast.getTextOfLatestToast());
        grade(list, R.id.level90, "90");

        assertFalse(list.getChildAt(0).findViewById(R.id.view_jc_chronometer).isShown());
        click(list, R.id.vipText);
        View row = list.getChildAt(0);
        assertTrue(row.findViewById(R.id.view_jc_chronometer).isShown());
        assertFalse(row.findViewById(R.id.complete_save_record_btn).isShown());
        File recorded = new File(AppConstants.audioDir + "dp_" + AppConstants.recordName + ".mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recorded.getPath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        row.findViewById(R.id.linear_record_complete).performClick();
        assertEquals("录音时长为0，请重新录制", ShadowToast.getTextOfLatestToast());
        Thread.sleep(2100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        row.findViewById(R.id.linear_record_complete).performClick();
        assertTrue(row.findViewById(R.id.complete_save_record_btn).isShown());
        assertEquals("2\"", ((TextView) row.findViewById(R.id.play_time)).getText().toString());
        assertTrue(recorded.length() > 44);

        row.findViewById(R.id.complete_save_record_btn).performClick();
        StubApi.await(() -> "语音发表成功".equals(ShadowToast.getTextOfLatestToast()));
        api.assertAudioSaved(id, recorded);
        assertFalse(id.equals(firstJob(list)));

        home.findViewById(R.id.pg_lay).performClick();
        RecyclerView done = list(home);
        assertEquals("2\"", ((TextView) row(done, id).findViewById(R.id.af)).getText().toString());
    }

    @Test
    public void theRecordingServiceRecordsOverAnEarlierFileAndReleasesTheRecorderItReplaces() throws Exception {
        AppConstants.recordName = "again";
        File earlier = new File(AppConstants.recordDir + "dp_again.mp3");
        earlier.getParentFile().mkdirs();
        java.nio.file.Files.write(earlier.toPath(), new byte[]{1});
        ServiceController<RecordingService> service = Robolectric.buildService(RecordingService.class).create().startCommand(0, 1);
        assertFalse(earlier.exists());
        MediaRecorder first = ReflectionHelpers.getField(service.get(), "recorder");
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(first).getState());
        service.startCommand(0, 2);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(first).getState());
    }

    @Test
    public void consultantGradesRemindsAndSharesAReview() {
        Activity home = StubApi.home("13800000002", "consult123");
        RecyclerView unreviewed = list(home);
        String id = firstJob(unreviewed);
        click(unreviewed, R.id.dafen);
        View pop = AppStartTest.popup();
        pop.findViewById(R.id.level_60).performClick();
        pop.findViewById(R.id.level_close).performClick();
        StubApi.await(() -> "打分成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("60", job(id).get("level").getAsString());

        home.findViewById(R.id.nopg_lay).performClick();
        RecyclerView pending = list(home);
        String waiting = firstJob(pending);
        click(pending, R.id.iv_job_remind);
        StubApi.await(() -> "提醒成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(job(waiting).get("lastReminTime").getAsLong() > 0);
        assertEquals(View.VISIBLE, pending.getChildAt(0).findViewById(R.id.tv_job_remind).getVisibility());

        // A consultant's text review offers the job's link to copy.
        JobCompletionBean row = (JobCompletionBean) ((BaseQuickAdapter<?, ?>) pending.getAdapter()).getItem(0);
        grade(pending, R.id.level90, "90");
        Activity editor = openEditor(home, pending);
        ((EditText) editor.findViewById(R.id.commentSender_et)).setText("同意讲师意见");
        editor.findViewById(R.id.info_commentSender_send_bottom_tv).performClick();
        StubApi.await(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("同意讲师意见", job(waiting).get("approvedContent").getAsString());
        returnResult(home, editor);
        assertFalse(waiting.equals(firstJob(pending)));
        home.findViewById(R.id.pg_lay).performClick();
        row(list(home), waiting);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_copy).performClick();
        assertEquals("复制成功,可以分享了!", ShadowToast.getTextOfLatestToast());
        String link = AppStartTest.clipboard();
        assertTrue(link, link.contains("taskId=" + row.getTaskE().getTaskId() + "&userId=" + row.getUserId()));
    }

    /** The row view of the job with this id, scrolled into the list. */
    private static View row(RecyclerView list, String id) {
        java.util.List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        int at = 0;
        while (!id.equals(((JobCompletionBean) data.get(at)).getJobcompletionId())) at++;
        list.scrollToPosition(at);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(at).itemView;
    }

    @Test
    public void instructorPlaysAReviewAndCopiesItsCodeAndText() {
        Activity home = StubApi.home("13800000001", "teach123");
        home.findViewById(R.id.pg_lay).performClick();
        RecyclerView done = list(home);
        View row = row(done, "j04");
        String url = StringUtils.toAbsoluteUrl(job("j04").get("approvedAudio").getAsString());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(35000, 0));
        ImageView icon = row.findViewById(R.id.job_detail_img);
        row.findViewById(R.id.skl).performClick();
        assertTrue(AudioPlayer.isPlaying());
        assertEquals(url, AudioPlayer.filePath);
        assertTrue(((AnimationDrawable) icon.getBackground()).isRunning());
        row.findViewById(R.id.skl).performClick();
        assertFalse(AudioPlayer.isPlaying());
        assertFalse(icon.getBackground() instanceof AnimationDrawable);
        row.findViewById(R.id.skl).performClick();
        assertTrue(AudioPlayer.isPlaying());

        row.findViewById(R.id.special_code_text).performLongClick();
        assertEquals("作业识别码复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals(job("j04").get("identCode").getAsString(), AppStartTest.clipboard());
        TextView text = row(done, "j02").findViewById(R.id.ba2);
        text.performLongClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals(job("j02").get("approvedContent").getAsString(), AppStartTest.clipboard());

        home.findViewById(R.id.nopg_lay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AudioPlayer.isPlaying());
        assertEquals(null, DaPengApplication.playingView);
    }
}
