/*
 * One calendar date. The constructor fixes its date facts, while StayCalendar fills in selection,
 * count and insurance results and links each day to its neighbours in both directions.
 */
package com.belrozo.shengencalculator.base.data;

import com.belrozo.shengencalculator.base.util.DateUtils;

import java.util.Calendar;

public final class Day {
    public final boolean oddMonth;
    public final long dateDays;
    public final int year;
    public final int dayOfWeek;
    public final boolean isToday;
    public final boolean beforeToday;
    public final int dayOfMonth;
    public final String monthName;
    public boolean checked = false;
    public boolean afterVisaEnd = false;
    public boolean confirmed = false;
    public int daysLeft = Integer.MIN_VALUE;//meaning this day is not calculated
    public int windowCount = 0;
    public int insuranceLeft = Integer.MAX_VALUE;//meaning insurance is not calculated for this day
    public int weekIndex = 0;

    public Day previousDay = null;
    public Day nextDay = null;

    /**
     * today is the reference day for isToday and beforeToday.
     */
    public Day(Calendar c, long today, String[] monthshort) {
        // dateDays is a day number since the epoch, so comparing it with today needs no
        // time-of-day handling.
        dateDays = DateUtils.calendarToDays(c);
        dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
        dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        year = c.get(Calendar.YEAR);
        int monthNum = c.get(Calendar.MONTH);
        monthName = monthshort[monthNum];
        isToday = dateDays == today;
        // Calendar months start at 0, so January (0) gives false and February (1) gives true.
        oddMonth = monthNum % 2 != 0;
        beforeToday = dateDays < today;
    }

    public final boolean isCounted() {
        // True once a count has been stored, since Integer.MIN_VALUE is the "not counted" marker.
        return daysLeft != Integer.MIN_VALUE;
    }

    public final boolean isOverLimit() {
        // A day is over the limit only if it is selected, counted, not after the visa end, and has
        // no allowance left; daysLeft 0 already counts.
        return checked && daysLeft != Integer.MIN_VALUE && !afterVisaEnd && daysLeft <= 0;
    }

}
