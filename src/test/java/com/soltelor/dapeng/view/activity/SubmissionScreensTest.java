package com.soltelor.dapeng.view.activity;

import static com.soltelor.dapeng.AppStartTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.soltelor.dapeng.AppStartTest;
import com.soltelor.dapeng.R;
import com.soltelor.dapeng.StubApi;
import com.soltelor.dapeng.config.AppConstants;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.receiver.AliReceiver;
import com.soltelor.dapeng.util.ShareDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** One submission opened by its id or code (a push notice), its detail, its task's requirements and images. */
@RunWith(RobolectricTestRunner.class)
public class SubmissionScreensTest {

    @Rule
    public final StubApi api = new StubApi();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        StubApi.login("13800000001", "teach123");
    }

    /** Taps the push notice of this submission, as AliReceiver handles it, and starts the screen it asks for. */
    private NotifyTaskCodeActivity openNotice(String jobcompletionId) {
        return notice(jobcompletionId).get();
    }

    private ActivityController<NotifyTaskCodeActivity> notice(String jobcompletionId) {
        new AliReceiver().onNotificationOpened(app, "作业提醒", "学员提交了作业", "{\"jobcompletionId\":\"" + jobcompletionId + "\"}");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NotifyTaskCodeActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(NotifyTaskCodeActivity.class, next).setup();
    }

    private static View row(RecyclerView list, int id) {
        StubApi.await(() -> list.getChildCount() > 0);
        return list.getChildAt(0).findViewById(id);
    }

    @Test
    public void aSubmissionOpenedFromItsNoticeShowsItsTextAndTakesAGrade() {
        NotifyTaskCodeActivity screen = openNotice("j01");
        row(screen.recyclerView, R.id.btn_comment).performClick();
        assertTrue(texts(screen), texts(screen).contains("老师好，这是我的几何体作业。"));
        View pop = screen.popWindow.getView();
        pop.findViewById(R.id.level80View).performClick();
        pop.findViewById(R.id.levelSure).performClick();
        StubApi.await(() -> "打分成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("80", screen.adapter.getItem(0).getLevel());

        NotifyTaskCodeActivity again = openNotice("j01");
        StubApi.await(() -> again.adapter.getItemCount() > 0);
        assertEquals("80", again.adapter.getItem(0).getLevel());
    }

    @Test
    public void aVideoTasksRequirementPlaysTheTasksVideo() {
        NotifyTaskCodeActivity screen = openNotice("j11");
        row(screen.recyclerView, R.id.btn_read).performClick();
        RequireActivity require = (RequireActivity) AppStartTest.follow(screen, 500);
        require.findViewById(R.id.preview_play_btn).performClick();
        assertEquals("vid_task_0006", shadowOf(require).getNextStartedActivity().getStringExtra("vid"));
    }

    @Test
    public void anUnknownIdClosesAndHomeReportsTheSubmissionDeleted() {
        StubApi.home("13800000001", "teach123");
        NotifyTaskCodeActivity screen = openNotice("j99");
        StubApi.await(screen::isFinishing);
        assertEquals("该作业已删除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOtherCopiesOfTheNoticeScreenOpenOneSubmissionByItsId() {
        Intent byId = new Intent(app, NotifyTaskCodeActivityC.class).putExtra("tag", "jobcompletionId").putExtra("jobcompletionId", "j03");
        NotifyTaskCodeActivityC c = Robolectric.buildActivity(NotifyTaskCodeActivityC.class, byId).setup().get();
        row(c.recyclerView, R.id.btn_comment);
        assertTrue(texts(c), texts(c).contains("补交作业。"));

        NotifyTaskCodeActivitys single = Robolectric.buildActivity(NotifyTaskCodeActivitys.class,
                new Intent(app, NotifyTaskCodeActivitys.class).putExtra("jobcompletionId", "j03")).setup().get();
        StubApi.await(() -> texts(single).contains("补交作业。"));
    }

    private static List<Dialog> shareDialogs() {
        List<Dialog> share = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof ShareDialog) share.add(d);
        return share;
    }

    /**
     * As the consultant: grades the screen's first row, writes a text review in the editor and sends
     * it; the editor's result reaches the screen before or after the server's answer. Exactly one
     * share dialog opens, and it shares that row.
     */
    private static void aTextReviewOpensOneShareDialog(ActivityController<? extends Activity> screen, int list, Consumer<RecyclerView> grade, int review, boolean resultFirst) {
        RecyclerView rows = screen.get().findViewById(list);
        StubApi.await(() -> rows.getChildCount() > 0);
        JobCompletionBean job = (JobCompletionBean) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getItem(0);
        grade.accept(rows);
        StubApi.await(() -> "打分成功".equals(ShadowToast.getTextOfLatestToast()));
        rows.getChildAt(0).findViewById(review).performClick();
        ShadowActivity.IntentForResult open = shadowOf(screen.get()).getNextStartedActivityForResult();
        Activity editor = Robolectric.buildActivity(CourseEnjoyMainActivity.class, open.intent).setup().get();
        ((EditText) editor.findViewById(R.id.commentSender_et)).setText("同意讲师意见");
        int shown = shareDialogs().size();
        editor.findViewById(R.id.info_commentSender_send_bottom_tv).performClick();
        if (!resultFirst) StubApi.await(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(screen.get()).receiveResult(open.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        StubApi.await(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idle();
        List<Dialog> dialogs = shareDialogs();
        assertEquals(shown + 1, dialogs.size());
        dialogs.get(shown).findViewById(R.id.tv_share_copy).performClick();
        assertTrue(AppStartTest.clipboard().contains("taskId=" + job.getTaskE().getTaskId() + "&userId=" + job.getUserId()));
        screen.destroy();
    }

    @Test
    public void aConsultantsTextReviewOpensOneShareDialogWhicheverAnswerComesFirst() {
        StubApi.login("13800000002", "consult123");
        for (boolean resultFirst : new boolean[]{true, false}) {
            Intent byCode = new Intent(app, TaskCodeActivity.class).putExtra("tag", "taskCode")
                    .putExtra("taskCode", resultFirst ? "990000200007070077" : "990000200008080088");
            aTextReviewOpensOneShareDialog(Robolectric.buildActivity(TaskCodeActivity.class, byCode).setup(), R.id.recyclerview, rows -> {
                rows.getChildAt(0).findViewById(R.id.btn_comment).performClick();
                AppStartTest.popup().findViewById(R.id.level_eighty).performClick();
                AppStartTest.popup().findViewById(R.id.levelDone).performClick();
            }, R.id.tv_message, resultFirst);

            ActivityController<NotifyTaskCodeActivity> notice = notice(resultFirst ? "j03" : "j10");
            aTextReviewOpensOneShareDialog(notice, R.id.recyclerView, rows -> {
                rows.getChildAt(0).findViewById(R.id.btn_comment).performClick();
                notice.get().popWindow.getView().findViewById(R.id.level80View).performClick();
                notice.get().popWindow.getView().findViewById(R.id.levelSure).performClick();
            }, R.id.btn_unapprove, resultFirst);
        }
    }

    @Test
    public void theDetailListsItsCommentsAndLoadsMore() {
        NotifyTaskCodeActivity screen = openNotice("j02");
        row(screen.recyclerView, R.id.tv_notice).performClick();
        AppStartTest.popup().findViewById(R.id.todetail).performClick();
        JobInfoActivity detail = (JobInfoActivity) AppStartTest.follow(screen, 500);
        StubApi.await(() -> detail.commentAdapter != null);
        // The instructor sees an image job's pictures, not the video area.
        assertEquals(View.VISIBLE, detail.rollViewPager.getVisibility());
        assertEquals(View.GONE, detail.vidoLayout.getVisibility());
        assertTrue(texts(detail), texts(detail).contains("明暗画得不太好，请指点。"));
        assertEquals("小明、静静等2人赞", detail.tvPriseList.getText().toString());
        assertEquals(5, detail.commentAdapter.getCommentList().size());
        assertTrue(texts(detail), texts(detail).contains("多排线就好啦"));

        detail.tvShowMore.performClick();
        StubApi.await(() -> detail.commentAdapter.getCommentList().size() == 7);
        assertTrue(texts(detail), texts(detail).contains("圆柱体很立体"));
        assertFalse(texts(detail).contains("系统消息"));
        detail.tvShowMore.performClick();
        StubApi.await(() -> detail.tvNotMore.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.tvShowMore.getVisibility());

        View comment = detail.r_lay.getChildAt(0).findViewById(R.id.et_reply_content);
        comment.performLongClick();
        assertEquals("画得真好", AppStartTest.clipboard().substring(0, 4));
    }

    @Test
    public void theTaskImageOpensFullScreenIsSavedToTheGalleryAndAFailedSaveIsTold() {
        shadowOf(app).grantPermissions(AppConstants.REQUIRED_PERMISSIONS);
        NotifyTaskCodeActivity screen = openNotice("j01");
        row(screen.recyclerView, R.id.btn_read).performClick();
        RequireActivity require = (RequireActivity) AppStartTest.follow(screen, 500);
        assertTrue(texts(require), texts(require).contains("几何体素描"));
        require.findViewById(R.id.my_img).performClick();
        RequireScrennImgActivity viewer = (RequireScrennImgActivity) AppStartTest.follow(require, 500);
        viewer.findViewById(R.id.page_text).performClick();
        StubApi.await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("Camera"));
        File saved = new File(ShadowToast.getTextOfLatestToast());
        assertTrue(saved.getPath(), saved.length() > 0);
        Intent scan = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        assertEquals(Uri.fromFile(saved), scan.getData());

        api.server.stop();
        viewer.findViewById(R.id.page_text).performClick();
        StubApi.await(() -> "操作失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
