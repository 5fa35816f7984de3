package com.soltelor.dapeng.view.fragment.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
import com.soltelor.dapeng.view.activity.CurriculumJobActivity;
import com.soltelor.dapeng.view.activity.JobListAtivity;
import com.soltelor.dapeng.view.activity.JobTeacherListAtivity;
import com.soltelor.dapeng.view.activity.StatiticalDataActivity;
import com.soltelor.dapeng.view.fragment.main.CourseFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The course tab of HomeActivity, a course's tasks and statistics, and a task's review queue. */
@RunWith(RobolectricTestRunner.class)
public class CourseScreensTest {

    @Rule
    public final StubApi api = new StubApi();

    /** Logs in on the login screen and taps the course tab of the home screen. */
    private static Activity courseTab(String account, String password) {
        Activity home = StubApi.home(account, password);
        home.findViewById(R.id.rb_course).performClick();
        return home;
    }

    private static CourseFragment coursePage(Activity home) {
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments())
            if (f instanceof CourseFragment) return (CourseFragment) f;
        throw new AssertionError("no course page");
    }

    /** The list of the course page's tab of the given type. */
    private static RecyclerView tab(Activity home, Class<? extends Fragment> type) {
        Fragment[] found = new Fragment[1];
        StubApi.await(() -> {
            for (Fragment f : coursePage(home).getChildFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return found[0].getView().findViewById(R.id.recycler_view);
    }

    /** The visible texts of the list's rows, once it has rows (laid out so rows can be tapped). */
    private static String rows(RecyclerView list) {
        StubApi.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return AppStartTest.texts(list);
    }

    /** Taps the list's first row and returns the screen it opens. */
    private static Activity tapFirst(Activity from, RecyclerView list) {
        list.getChildAt(0).performClick();
        return AppStartTest.follow(from, 1000);
    }

    @Test
    public void theCoursePageListsTheTeachersCurrentAndPastCourses() {
        Activity home = courseTab("13800000001", "teach123");
        // instructor: course channels with the period and the unreviewed count
        assertEquals(" | 素描基础 | 【素描基础 第2期】 | 3 | 短视频剪辑 | 【短视频剪辑 第1期】 | 1",
                rows(tab(home, CurriculumCBeforeFragment.class)));
        coursePage(home).getView().findViewById(R.id.befor_lay).performClick();
        assertEquals(" | 素描基础 | 【素描基础 第1期】 | 色彩构成 | 【色彩构成 第1期】 | 3",
                rows(tab(home, CurriculumBeforeFragment.class)));
    }

    @Test
    public void aConsultantListsCoursesAndATaskOpensTheConsultantQueue() {
        Activity home = courseTab("13800000002", "consult123");
        // consultant: whole courses (no period), current and past
        assertEquals(" | 素描基础 | 3", rows(tab(home, CurriculumCBeforeFragment.class)));
        coursePage(home).getView().findViewById(R.id.befor_lay).performClick();
        RecyclerView before = tab(home, CurriculumBeforeFragment.class);
        assertEquals(" | 色彩构成 | 3", rows(before));

        Activity tasks = tapFirst(home, before);
        assertTrue(tasks instanceof CurriculumJobActivity);
        RecyclerView list = tasks.findViewById(R.id.recyclerView);
        assertTrue(rows(list).startsWith(" | 配色方案 | 1 | 【1期】"));
        Activity queue = tapFirst(tasks, list);
        assertTrue(queue instanceof JobListAtivity);
        assertEquals("配色方案", ((TextView) queue.findViewById(R.id.textTitle)).getText().toString());
    }

    @Test
    public void aCourseListsItsTasksSortAndSearchNarrowThemAndATaskOpensItsQueue() {
        Activity home = courseTab("13800000001", "teach123");
        Activity tasks = tapFirst(home, tab(home, CurriculumCBeforeFragment.class));
        assertTrue(tasks instanceof CurriculumJobActivity);
        assertEquals("素描基础", ((TextView) tasks.findViewById(R.id.textTitle)).getText().toString());
        tasks.findViewById(R.id.tv_statistics).performClick();
        Activity stats = AppStartTest.follow(tasks, 300);
        assertTrue(stats instanceof StatiticalDataActivity);
        assertEquals("c101", stats.getIntent().getStringExtra("courseId"));
        RecyclerView list = tasks.findViewById(R.id.recyclerView);
        // the period's tasks, newest first; the sort button turns the order
        assertTrue(rows(list).matches(" \\| 静物写生 \\| 1 \\| 【2期】 .* \\| 几何体素描 \\| 2 \\| 【2期】 .*"));
        tasks.findViewById(R.id.buttonImgRight).performClick();
        StubApi.await(() -> rows(list).startsWith(" | 几何体素描"));

        EditText search = tasks.findViewById(R.id.searchEdit);
        search.setText("静物");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StubApi.await(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(rows(list).startsWith(" | 静物写生 | 1"));

        Activity queue = tapFirst(tasks, list);
        assertTrue(queue instanceof JobTeacherListAtivity);
        String texts = AppStartTest.texts(queue);
        assertTrue(texts, texts.contains("静物写生") && texts.contains("小明"));
    }
}
