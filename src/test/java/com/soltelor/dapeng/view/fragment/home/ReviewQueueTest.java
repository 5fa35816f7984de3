package com.soltelor.dapeng.view.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.soltelor.dapeng.AppStartTest;
import com.soltelor.dapeng.R;
import com.soltelor.dapeng.StubApi;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jude.rollviewpager.RollPagerView;
import com.soltelor.dapeng.view.activity.HomeActivity;
import com.soltelor.dapeng.view.activity.JobListAtivity;
import com.soltelor.dapeng.view.activity.JobTeacherListAtivity;
import com.soltelor.dapeng.view.fragment.main.HomeFragment;

import cn.carbs.android.gregorianlunarcalendar.library.view.GregorianLunarCalendarView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReviewQueueTest {

    @Rule
    public final StubApi api = new StubApi();

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) if (type.isInstance(f)) return (T) f;
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static HomeFragment homeOf(FragmentActivity a) {
        return page(a.getSupportFragmentManager().getFragments(), HomeFragment.class);
    }

    private static List<String> names(List<JobCompletionBean> rows) {
        List<String> n = new ArrayList<>();
        for (JobCompletionBean b : rows) n.add(b.getNickName());
        return n;
    }

    @SuppressWarnings("unchecked")
    private static List<JobCompletionBean> rows(RecyclerView list) {
        return ((BaseQuickAdapter<JobCompletionBean, ?>) list.getAdapter()).getData();
    }

    private static void search(EditText box, String text) {
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void theInstructorsTabsListTheirSubmissionsByStateAndLoadMore() {
        HomeActivity home = StubApi.home("13800000001", "teach123");
        HomeFragment hf = homeOf(home);
        CourseViewFragmentA todo = page(hf.getChildFragmentManager().getFragments(), CourseViewFragmentA.class);
        StubApi.await(() -> todo.adapter.getDataList().size() == 5);
        for (JobCompletionBean b : todo.adapter.getDataList()) assertEquals("UNAPPROVED", b.getStatu());
        assertEquals("6", ((TextView) home.findViewById(R.id.noreadnumtxt)).getText().toString());
        int threeImages = names(todo.adapter.getDataList()).indexOf("小红");
        todo.recyclerView.scrollToPosition(threeImages);
        shadowOf(Looper.getMainLooper()).idle();
        RollPagerView images = todo.recyclerView.findViewHolderForAdapterPosition(threeImages).itemView.findViewById(R.id.rolllayout);
        assertEquals(3, images.getViewPager().getAdapter().getCount());

        todo.refreshLayout.autoLoadMore();
        StubApi.await(() -> todo.adapter.getDataList().size() == 6);
        todo.refreshLayout.autoLoadMore();
        StubApi.await(() -> "没有数据了~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(6, todo.adapter.getDataList().size());

        home.findViewById(R.id.pg_lay).performClick();
        CourseViewAlreadyFragment done = page(hf.getChildFragmentManager().getFragments(), CourseViewAlreadyFragment.class);
        StubApi.await(() -> done.adapter.getDataList().size() == 5);
        for (JobCompletionBean b : done.adapter.getDataList()) assertTrue(!"UNAPPROVED".equals(b.getStatu()));
    }

    @Test
    public void anUngradedRowShowsItsControlsWithWordsAndNoRecordingInBothRoles() {
        for (String[] user : new String[][]{{"13800000001", "teach123", "推荐"}, {"13800000002", "consult123", null}}) {
            HomeActivity home = StubApi.home(user[0], user[1]);
            home.findViewById(R.id.nopg_lay).performClick();
            CourseViewFragmentA todo = page(homeOf(home).getChildFragmentManager().getFragments(), CourseViewFragmentA.class);
            StubApi.await(() -> todo.recyclerView.getChildCount() > 0);
            View row = todo.recyclerView.getChildAt(0);
            AppStartTest.assertShows(row.findViewById(R.id.rl_reply), "打分");
            AppStartTest.assertShows(row.findViewById(R.id.rl_item_job_degree_recommend), "评论");
            // The instructor recommends from the row, the consultant from the row's more menu.
            AppStartTest.assertShows(row.findViewById(user[2] != null ? R.id.tv_item_job_recommend : R.id.rl_delete_btn), user[2]);
            for (int hidden : new int[]{R.id.view_jc_chronometer, R.id.cancle_record_btn, R.id.complete_save_record_btn,
                    R.id.play_animation_button, R.id.iv_course_job_approved_audio, R.id.torlevo_preview_view})
                assertFalse(row.findViewById(hidden).isShown());
        }
    }

    @Test
    public void searchByNicknameLeavesThatStudentsRowsAndClearingItReloads() {
        HomeActivity home = StubApi.home("13800000001", "teach123");
        CourseViewFragmentA todo = page(homeOf(home).getChildFragmentManager().getFragments(), CourseViewFragmentA.class);
        StubApi.await(() -> todo.adapter.getDataList().size() == 5);
        search(todo.searchEdit, "小明");
        StubApi.await(() -> todo.adapter.getDataList().size() == 2);
        assertEquals("[小明, 小明]", names(todo.adapter.getDataList()).toString());

        assertEquals(View.VISIBLE, todo.cancelSearch.getVisibility());
        todo.cancelSearch.performClick();
        assertEquals("", todo.searchEdit.getText().toString());
        StubApi.await(() -> todo.adapter.getDataList().size() == 5);
    }

    @Test
    public void consultantSearchByIdentificationCodeOpensTheTabOfItsState() {
        HomeActivity home = StubApi.home("13800000002", "consult123");
        List<Fragment> pages = homeOf(home).getChildFragmentManager().getFragments();
        CourseViewNFragment toReview = page(pages, CourseViewNFragment.class);
        StubApi.await(() -> rows(toReview.recyclerView).size() == 1);
        assertEquals("晓雨", rows(toReview.recyclerView).get(0).getNickName());

        search(toReview.searchEdit, "990000200009090099");
        StubApi.await(() -> "没有找到相关作业".equals(ShadowToast.getTextOfLatestToast()));

        search(toReview.searchEdit, "990000200008080088");
        CourseViewFragmentA waiting = page(pages, CourseViewFragmentA.class);
        StubApi.await(() -> rows(waiting.recyclerView).size() == 1);
        assertEquals("可可", rows(waiting.recyclerView).get(0).getNickName());
        assertEquals(0, ((android.support.v4.view.ViewPager) home.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void theFilterPopupNarrowsTheListByOverdueAndDateRangeResetRestoresItAndSortReversesIt() {
        HomeActivity home = StubApi.home("13800000001", "teach123");
        CourseViewFragmentA todo = page(homeOf(home).getChildFragmentManager().getFragments(), CourseViewFragmentA.class);
        StubApi.await(() -> todo.adapter.getDataList().size() == 5);

        home.findViewById(R.id.filterimg).performClick();
        View pop = AppStartTest.popup();
        pop.findViewById(R.id.tijiao_tv_guoqi).performClick();
        pop.findViewById(R.id.ok_txt).performClick();
        StubApi.await(() -> names(todo.adapter.getDataList()).size() == 2);
        for (JobCompletionBean b : todo.adapter.getDataList()) assertEquals("Y", b.getOverdue());

        home.findViewById(R.id.filterimg).performClick();
        View pop2 = AppStartTest.popup();
        pop2.findViewById(R.id.cli_tv_date_start).performClick();
        Activity picker = AppStartTest.follow(home, 300);
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        GregorianLunarCalendarView start = picker.findViewById(R.id.calendar_view);
        start.getNumberPickerYear().setValue(year - 1);
        picker.findViewById(R.id.endtimelay).performClick();
        GregorianLunarCalendarView end = picker.findViewById(R.id.calendar_viewend);
        end.getNumberPickerYear().setValue(year - 1);
        picker.findViewById(R.id.conformtxt).performClick();
        assertTrue(((TextView) pop2.findViewById(R.id.cli_tv_date_start)).getText().toString().startsWith((year - 1) + "年"));
        pop2.findViewById(R.id.ok_txt).performClick();
        StubApi.await(() -> todo.emptyview.getVisibility() == View.VISIBLE);
        assertEquals(0, todo.adapter.getDataList().size());

        home.findViewById(R.id.filterimg).performClick();
        AppStartTest.popup().findViewById(R.id.reset_txt).performClick();
        StubApi.await(() -> todo.adapter.getDataList().size() == 5);
        assertEquals("j01", todo.adapter.getDataList().get(0).getJobcompletionId());

        home.findViewById(R.id.click_iv_home_dece).performClick();
        StubApi.await(() -> todo.adapter.getDataList().size() == 5);
        assertEquals("j05", todo.adapter.getDataList().get(0).getJobcompletionId());
    }

    @Test
    public void theTeachersPerTaskQueuesListThatTasksSubmissions() {
        StubApi.home("13800000001", "teach123");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), JobTeacherListAtivity.class)
                .putExtra("taskId", "k2").putExtra("title", "几何体素描");
        JobTeacherListAtivity task = Robolectric.buildActivity(JobTeacherListAtivity.class, start).setup().get();
        assertEquals("几何体素描", ((TextView) task.findViewById(R.id.textTitle)).getText().toString());
        List<Fragment> pages = task.getSupportFragmentManager().getFragments();
        CourseViewFragments todo = page(pages, CourseViewFragments.class);
        StubApi.await(() -> rows(todo.recyclerView).size() == 2);
        assertEquals("[小明, 阿杰]", names(rows(todo.recyclerView)).toString());
        assertEquals("2", ((TextView) task.findViewById(R.id.noreadnumtxt)).getText().toString());

        task.findViewById(R.id.pg_lay).performClick();
        CourseViewAlreadyFragments done = page(pages, CourseViewAlreadyFragments.class);
        StubApi.await(() -> rows(done.recyclerView).size() == 2);
        for (JobCompletionBean b : rows(done.recyclerView)) assertEquals("k2", b.getTaskId());
    }

    @Test
    public void theConsultantsPerTaskQueuesOpenOnTheToReviewTab() {
        StubApi.home("13800000002", "consult123");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), JobListAtivity.class)
                .putExtra("taskId", "k4").putExtra("title", "色环练习");
        JobListAtivity task = Robolectric.buildActivity(JobListAtivity.class, start).setup().get();
        List<Fragment> pages = task.getSupportFragmentManager().getFragments();
        CourseViewNFragmentJ toReview = page(pages, CourseViewNFragmentJ.class);
        StubApi.await(() -> rows(toReview.recyclerView).size() == 1);
        assertEquals("晓雨", rows(toReview.recyclerView).get(0).getNickName());

        task.findViewById(R.id.nopg_lay).performClick();
        CourseViewFragmentJ waiting = page(pages, CourseViewFragmentJ.class);
        StubApi.await(() -> rows(waiting.recyclerView).size() == 1);
        assertEquals("可可", rows(waiting.recyclerView).get(0).getNickName());

        // Grading that job at 80 stores 80.
        waiting.recyclerView.getChildAt(0).findViewById(R.id.record_submit_btn).performClick();
        AppStartTest.popup().findViewById(R.id.score80_text).performClick();
        AppStartTest.popup().findViewById(R.id.complete_btn).performClick();
        StubApi.await(() -> "打分成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("80", api.server.job("j09").get("level").getAsString());
    }
}
