package com.soltelor.dapeng.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.DatePicker;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.soltelor.dapeng.AppStartTest;
import com.soltelor.dapeng.R;
import com.soltelor.dapeng.StubApi;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The statistics of a course (day tab, a date range through the filter) and the
 * reminder rules. A course's task list opens StatiticalDataActivity (CourseScreensTest); here it
 * is started with the extras that list gives it (courseId, title).
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    private static final int[] COUNTS = {R.id.anshi_tjtxt, R.id.anshi_yptxt, R.id.anshi_wptxt,
            R.id.guoqi_tjtxt, R.id.guoqi_yptxt, R.id.guoqi_wptxt, R.id.all_tjtxt, R.id.all_yptxt, R.id.all_wptxt};
    private static final int[] RANGE_COUNTS = {R.id.anshiTjtxt, R.id.anshiYptxt, R.id.anshiWptxt,
            R.id.guoqiTjtxt, R.id.guoqiYptxt, R.id.guoqiWptxt, R.id.allTjtxt, R.id.allYptxt, R.id.allWptxt};
    private static final long HOUR = 3600_000L, DAY = 24 * HOUR;
    private static final ZoneId ZONE = ZoneId.systemDefault();

    @Rule
    public final StubApi api = new StubApi();
    private long seededAt;

    @Before
    public void start() throws Exception {
        seededAt = System.currentTimeMillis();
        StubApi.login("13800000001", "teach123");
    }


    /** The nine counts the stand-in's seed gives for a course's jobs submitted in [from, to]. */
    private static String[] expected(String courseId, long from, long to, long now) throws Exception {
        JsonObject seed;
        try (InputStreamReader r = new InputStreamReader(Files.newInputStream(
                Paths.get("stubs/com/soltelor/dapeng/stub/seed.json")), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        Map<String, JsonObject> tasks = new HashMap<>();
        for (JsonElement t : seed.getAsJsonArray("tasks")) tasks.put(t.getAsJsonObject().get("taskId").getAsString(), t.getAsJsonObject());
        long[] n = new long[9];
        for (JsonElement e : seed.getAsJsonArray("jobs")) {
            JsonObject j = e.getAsJsonObject(), t = tasks.get(j.get("taskId").getAsString());
            long submit = now - j.get("submitHoursAgo").getAsLong() * HOUR;
            if (!courseId.equals(t.get("courseId").getAsString()) || submit < from || submit > to) continue;
            int row = submit > now + t.get("deadLineInDays").getAsLong() * DAY ? 3 : 0;
            int col = "APPROVED".equals(j.get("statu").getAsString()) ? 1 : 2;
            n[row]++; n[row + col]++; n[6]++; n[6 + col]++;
        }
        return Arrays.stream(n).mapToObj(String::valueOf).toArray(String[]::new);
    }

    private static String[] shown(Activity a, int[] ids) {
        return Arrays.stream(ids).mapToObj(id -> ((TextView) a.findViewById(id)).getText().toString()).toArray(String[]::new);
    }

    private static long midnight(LocalDate d) {
        return d.atStartOfDay(ZONE).toInstant().toEpochMilli();
    }

    private static StatiticalDataActivity openStatistics() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StatiticalDataActivity.class)
                .putExtra("courseId", "c101").putExtra("title", "素描基础");
        return Robolectric.buildActivity(StatiticalDataActivity.class, intent).setup().get();
    }

    @Test
    public void theDayTabShowsTheCourseCountsOfToday() throws Exception {
        StatiticalDataActivity stats = openStatistics();
        assertEquals("素描基础", ((TextView) stats.findViewById(R.id.textTitle)).getText().toString());
        TextView all = stats.findViewById(R.id.all_tjtxt);
        StubApi.await(() -> all.getText().length() > 0);
        String[] want = expected("c101", midnight(LocalDate.now(ZONE)), Long.MAX_VALUE, seededAt);
        assertEquals(Arrays.toString(want), Arrays.toString(shown(stats, COUNTS)));

        AppStartTest.assertShows(stats.findViewById(R.id.dayLay), "日");
        AppStartTest.assertShows(stats.findViewById(R.id.expectLay), "本期");
        AppStartTest.assertShows(stats.findViewById(R.id.mounth_layout), "月");
        stats.findViewById(R.id.mounth_layout).performClick();
        assertEquals(1, ((ViewPager) stats.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(stats.findViewById(R.id.month_line).isShown());
        assertFalse(stats.findViewById(R.id.day_line).isShown());
    }

    @Test
    public void aDateRangeFromTheFilterGivesTheCountsOfThatRange() throws Exception {
        StatiticalDataActivity stats = openStatistics();
        stats.findViewById(R.id.buttonImgRight).performClick();
        AppStartTest.popup().findViewById(R.id.tv_problem_pop_reason_1).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(stats).getNextStartedActivityForResult();
        assertEquals(StatiticalDateActivity.class.getName(), shadowOf(stats).getNextStartedActivity().getComponent().getClassName());

        Activity dates = Robolectric.buildActivity(StatiticalDateActivity.class, pick.intent).setup().get();
        AppStartTest.assertShows(dates.findViewById(R.id.starttimelay), "开始时间");
        AppStartTest.assertShows(dates.findViewById(R.id.endtimelay), "结束时间");
        LocalDate from = LocalDate.now(ZONE).minusDays(5), to = LocalDate.now(ZONE).minusDays(1);
        ((DatePicker) dates.findViewById(R.id.startdatepicker)).updateDate(from.getYear(), from.getMonthValue() - 1, from.getDayOfMonth());
        ((DatePicker) dates.findViewById(R.id.enddatepicker)).updateDate(to.getYear(), to.getMonthValue() - 1, to.getDayOfMonth());
        dates.findViewById(R.id.conformtxt).performClick();
        assertTrue(dates.isFinishing());
        shadowOf(stats).receiveResult(pick.intent, shadowOf(dates).getResultCode(), shadowOf(dates).getResultIntent());

        Activity range = AppStartTest.follow(stats, 300);
        assertEquals(DayStatitcalAtivity.class, range.getClass());
        TextView all = range.findViewById(R.id.allTjtxt);
        StubApi.await(() -> all.getText().length() > 0);
        String[] want = expected("c101", midnight(from), midnight(to.plusDays(1)) - 1000, seededAt);
        assertEquals(Arrays.toString(want), Arrays.toString(shown(range, RANGE_COUNTS)));

        // The other choice of the filter: a period (result 1002), here the course's first one, whose
        // only job (j07) was submitted on time and graded.
        stats.findViewById(R.id.buttonImgRight).performClick();
        AppStartTest.popup().findViewById(R.id.tv_problem_pop_reason_2).performClick();
        pick = shadowOf(stats).getNextStartedActivityForResult();
        assertEquals(StatiticaPeriodsActivity.class.getName(), shadowOf(stats).getNextStartedActivity().getComponent().getClassName());
        Activity periods = Robolectric.buildActivity(StatiticaPeriodsActivity.class, pick.intent).setup().get();
        StubApi.await(() -> ((TextView) periods.findViewById(R.id.expectname)).getText().length() > 0);
        periods.findViewById(R.id.conformtxt).performClick();
        shadowOf(stats).receiveResult(pick.intent, shadowOf(periods).getResultCode(), shadowOf(periods).getResultIntent());
        Activity period = AppStartTest.follow(stats, 300);
        assertEquals("素描基础 第1期", ((TextView) period.findViewById(R.id.textTitle)).getText().toString());
        TextView periodAll = period.findViewById(R.id.allTjtxt);
        StubApi.await(() -> periodAll.getText().length() > 0);
        assertEquals("[1, 1, 0, 0, 0, 0, 1, 1, 0]", Arrays.toString(shown(period, RANGE_COUNTS)));

        // A course for which the server lists no period: confirming returns no period.
        StatiticaPeriodsActivity none = Robolectric.buildActivity(StatiticaPeriodsActivity.class,
                new Intent(pick.intent).putExtra("courseId", "c100")).setup().get();
        StubApi.await(() -> none.result != null);
        none.findViewById(R.id.conformtxt).performClick();
        assertEquals(1002, shadowOf(none).getResultCode());
        assertNull(shadowOf(none).getResultIntent().getStringExtra("id"));
    }

    /** Opens "消息提醒规则" from the me tab of HomeActivity and waits for the rules. */
    private static Activity reminderRules() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rb_me).performClick();
        StubApi.await(() -> home.findViewById(R.id.rl_mess_alert) != null);
        home.findViewById(R.id.rl_mess_alert).performClick();
        Activity rules = AppStartTest.follow(home, 300);
        assertEquals(MessAlertActivity.class, rules.getClass());
        TextView time = rules.findViewById(R.id.mindtime);
        StubApi.await(() -> time.getText().length() > 0);
        return rules;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theReminderRulesShowTheSettingOfTheTeachersRole() {
        Activity rules = reminderRules();
        assertEquals("09:00-21:00", text(rules, R.id.mindtime));
        assertEquals("周一到周五", text(rules, R.id.minddate));
        assertEquals("30分钟", text(rules, R.id.mindrate));

        // A consultant's setting has interval 0: reminders come at once.
        StubApi.login("13800000002", "consult123");
        rules = reminderRules();
        assertEquals("10:00-18:00", text(rules, R.id.mindtime));
        assertEquals("周一到周日", text(rules, R.id.minddate));
        assertEquals("及时提醒", text(rules, R.id.mindrate));
    }
}
