package com.soltelor.dapeng.http.oss;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    @Test
    public void distanceTimeNamesTheLargestUnitAndTheDirection() {
        long hour = 60 * 60 * 1000L;
        assertEquals("1小时前", DateUtils.getDistanceTime(0, 90 * 60 * 1000L));
        assertEquals("2天后", DateUtils.getDistanceTime(50 * hour, 0));
        assertEquals("刚刚", DateUtils.getDistanceTime(5000, 0));
        assertEquals("1:5", DateUtils.getDistanceTimes(0, 65 * 1000L));
        assertEquals("9999999", DateUtils.getDistanceTimes(0, hour));
    }

    @Test
    public void monthDaysFollowTheGregorianLeapRule() {
        assertEquals(29, DateUtils.getMonthDays(2000, 1));
        assertEquals(28, DateUtils.getMonthDays(1900, 1));
        assertEquals(30, DateUtils.getMonthDays(2026, 3));
        assertEquals(-1, DateUtils.getMonthDays(2026, 12));
    }
}
