/*
 * Pins the numeric rules the calculators rely on. The tests run under Robolectric so that
 * LunarUtil gets an application context to read its strings. Unit conversions are checked pair by
 * pair, span breakdowns on positive and negative spans, the zodiac animal on both sides of the
 * lunar new year, and star signs on the days they change.
 */
package com.selvitec.zxc.timecalc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import com.zaltabex.module_host.RouterReset;
import com.zaltabex.module_host.calculation.LunarUtil;
import com.zaltabex.module_host.calculation.TimeUtil;
import com.zaltabex.module_host.calculation.UnitType;
import java.util.Arrays;
import java.util.Calendar;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the calculators rest on: TimeUtil's conversions and breakdowns, LunarUtil's animal and sign. */
@RunWith(RobolectricTestRunner.class)
public class CalculationRulesTest {
    @Rule public final RouterReset routerReset = new RouterReset();
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000.
     */
    private static final long DAY = 86_400_000L;

    @Test
    public void unitConversionsGoThroughMilliseconds() {
        UnitType.Companion u = UnitType.Companion;
        // The third argument is the amount to convert: 2 hours are 120 minutes. The expected
        // values fix a 365-day year and a 31-day month, so a year is 365 / 31 ≈ 11.77 months,
        // while a Julian year stays 365.25 days.
        assertEquals(120.0, TimeUtil.INSTANCE.formatUnit(u.getHOUR(), u.getMINUTE(), 2), 0);
        assertEquals(1000.0, TimeUtil.INSTANCE.formatUnit(u.getMILLENNIUM_YEAR(), u.getYEAR(), 1), 1e-9);
        assertEquals(14.0, TimeUtil.INSTANCE.formatUnit(u.getTWO_WEEK(), u.getDAY(), 1), 1e-9);
        assertEquals(0.5, TimeUtil.INSTANCE.formatUnit(u.getWEEK(), u.getTWO_WEEK(), 1), 1e-9);
        assertEquals(365.25, TimeUtil.INSTANCE.formatUnit(u.getJULIAN_YEAR(), u.getDAY(), 1), 1e-9);
        assertEquals(365 / 31.0, TimeUtil.INSTANCE.formatUnit(u.getYEAR(), u.getMONTH(), 1), 1e-9);
        // 3,000,000 ns is 3000 µs. The tolerance is looser here because the values are larger.
        assertEquals(3000.0, TimeUtil.INSTANCE.formatUnit(u.getNANOSECOND(), u.getMICROSECOND(), 3_000_000), 1e-6);
        // Unit code 99 converts to 0 rather than throwing.
        assertEquals(0.0, TimeUtil.INSTANCE.formatUnit(99, u.getDAY(), 5), 0);
    }

    @Test
    public void breakdownsOfASpan() {
        // 90,061,000 ms = 86,400,000 + 3,600,000 + 60,000 + 1,000, which is one day, one hour, one
        // minute and one second. A negative span makes every part negative.
        assertArrayEquals(new long[]{1, 1, 1, 1}, TimeUtil.INSTANCE.getDayHourMinuteSecond(90_061_000L));
        assertArrayEquals(new long[]{-1, -1, -1, -1}, TimeUtil.INSTANCE.getDayHourMinuteSecond(-90_061_000L));
        // getDay truncates 1.5 days to 1. getHour counts all 36 hours of the span, not just the
        // hours left after whole days.
        assertEquals(1, TimeUtil.INSTANCE.getDay(DAY * 3 / 2));
        assertEquals(36, TimeUtil.INSTANCE.getHour(DAY * 3 / 2));
        // 400 days is one whole year, and a negative span counts as 0 years rather than -1.
        assertEquals(1, TimeUtil.INSTANCE.getYear(400 * DAY));
        assertEquals(0, TimeUtil.INSTANCE.getYear(-DAY));
        // A negative count walks back one day at a time and keeps the start, so -2 gives three
        // entries. A count of 0 gives the start alone.
        assertEquals(Arrays.asList(7 * DAY, 6 * DAY, 5 * DAY), TimeUtil.INSTANCE.getStartToEndDayList(7 * DAY, -2));
        assertEquals(Arrays.asList(7 * DAY), TimeUtil.INSTANCE.getStartToEndDayList(7 * DAY, 0));
    }

    private static String animal(int y, int m, int d, int hour) {
        Calendar c = Calendar.getInstance();
        // clear zeroes the seconds and milliseconds so the moment falls exactly on the hour.
        // Calendar months are 0-based, hence m - 1, and the default time zone applies.
        c.clear();
        c.set(y, m - 1, d, hour, 0);
        return LunarUtil.getAnimalString(RuntimeEnvironment.getApplication(), c.getTimeInMillis());
    }

    @Test
    public void zodiacAnimalChangesAtTheSpringFestival() {
        // Each pair sets 23:00 or noon on the last day of the old lunar year against the midnight
        // that starts the new year. The animal must change exactly at that midnight, and this is
        // checked from the earliest to the latest year used.
        assertEquals("兔", animal(2024, 2, 9, 23));
        assertEquals("龙", animal(2024, 2, 10, 0));
        assertEquals("蛇", animal(1954, 2, 2, 12));
        assertEquals("马", animal(1954, 2, 3, 0));
        assertEquals("猪", animal(1900, 1, 30, 12));
        assertEquals("鼠", animal(1900, 1, 31, 0));
        assertEquals("羊", animal(2100, 2, 8, 12));
        assertEquals("猴", animal(2100, 2, 9, 0));
    }

    @Test
    public void starSignChangesOnItsBoundaryDays() {
        Context c = RuntimeEnvironment.getApplication();
        // Each pair is the last day of one sign followed by the first day of the next. Calendar
        // month constants are 0-based.
        assertEquals("摩羯座", LunarUtil.getConstellation(c, Calendar.JANUARY, 19));
        assertEquals("水瓶座", LunarUtil.getConstellation(c, Calendar.JANUARY, 20));
        assertEquals("双子座", LunarUtil.getConstellation(c, Calendar.JUNE, 21));
        assertEquals("巨蟹座", LunarUtil.getConstellation(c, Calendar.JUNE, 22));
        assertEquals("射手座", LunarUtil.getConstellation(c, Calendar.DECEMBER, 21));
        assertEquals("摩羯座", LunarUtil.getConstellation(c, Calendar.DECEMBER, 22));
    }
}
