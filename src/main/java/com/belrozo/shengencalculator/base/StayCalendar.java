package com.belrozo.shengencalculator.base;

import com.belrozo.shengencalculator.base.util.DateUtils;
import com.belrozo.shengencalculator.base.data.DataStorage;
import com.belrozo.shengencalculator.base.data.Day;
import com.belrozo.shengencalculator.base.data.WeekSummary;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Holds one calendar's days, built from its DataStorage and grouped into weeks, plus the results
 * of the last recalculate().
 */
public final class StayCalendar {
    /**
     * Shared by LoadTask and SaveTask so building and recalculating calendars never run at the
     * same time.
     */
    public static final Object LOCK = new Object();
    public final DataStorage storage;

    private final ArrayList<Day> days = new ArrayList<>();
    public WeekSummary[] weeks;
    int currentWeekIndex = 0;
    int stayEndIndex = -1;

    public StayCalendar(DataStorage storage) {
        this.storage = storage;
        build();
    }

    /**
     * Removes the day leaving the window: decrements only when index i - period exists and is
     * checked. Out-of-range indexes leave count unchanged.
     */
    private static int adjustCount(int i, int period, int count, ArrayList<Day> days) {
        if ((i - period) < days.size() && (i - period) >= 0) {
            if (days.get(i - period).checked) count--;
        }
        return count;
    }

    /**
     * Only sets flags, never clears them, so it must run on a freshly built Day.
     */
    private void markSelected(Day day) {
        Long d = day.dateDays;
        for (Long cd : storage.mCheckedDates) {
            if (cd.equals(d)) {
                day.checked = true;
                break;
            }
        }
        for (Long cd : storage.mConfirmDates) {
            if (cd.equals(d)) {
                day.confirmed = true;
                break;
            }
        }
    }

    /**
     * Builds the day list and its week structure, from the start of the month about 1000 days ago
     * to the end of the month about 730 days ahead
     */
    private void build() {
        final int[] indexes = DateUtils.getWeekdayIndexes();
        long now = DateUtils.calendarToDays(null);
        // It advances by one on each loop pass.
        long dateDays = DateUtils.monthStartDays(1000);//set how long in past the calendar should be built
        // Plus one because both end days are included.
        int count = (int) (DateUtils.monthEndDays(730) - dateDays + 1);//set how long ahead in future the calendar should be built

        SimpleDateFormat format = new SimpleDateFormat("", Locale.getDefault());
        final String[] monthshort = format.getDateFormatSymbols().getShortMonths();

        ArrayList<WeekSummary> weekList = new ArrayList<>(count / 7);
        Day[] week = new Day[7];

        boolean lastWeekNotFull = false;
        Day day;
        for (int i = 0; i < count; i++) {
            lastWeekNotFull = true;
            Calendar c = DateUtils.daysToCalendar(dateDays);
            day = new Day(c, now, monthshort);
            days.add(day);
            if (i > 0) {
                Day previousDay = days.get(i - 1);
                previousDay.nextDay = day;
                day.previousDay = previousDay;
            }
            markSelected(day);

            // Checked past days on or after the last saved date are confirmed automatically.
            if (day.dateDays >= storage.mLastSavedDateMS && day.checked && day.dateDays < now)
                day.confirmed = true;

            // This records the week that holds today.
            if (day.isToday) {
                currentWeekIndex = weekList.size();
            }

            // Column 0..6 in the locale's week order. Column 6 is the last one and closes the
            // week.
            final int index = indexes[day.dayOfWeek];
            day.weekIndex = weekList.size();
            week[index] = day;
            // The range starts on the 1st of a month, so the first week can have null slots before
            // it.
            if (index >= 6) {
                weekList.add(new WeekSummary(week));
                week = new Day[7];
                lastWeekNotFull = false;
            }
            dateDays++;
        }

        // Adds the trailing partial week, whose later slots stay null.
        if (lastWeekNotFull)
            weekList.add(new WeekSummary(week));

        weeks = weekList.toArray(new WeekSummary[weekList.size()]);
    }

    /**
     * Replaces the stored arrays with the day flags in date order. Stored dates outside the built
     * range are dropped.
     */
    public final DataStorage syncStorage() {
        ArrayList<Long> checkedList = new ArrayList<>();
        ArrayList<Long> confirmList = new ArrayList<>();
        for (Day day : days) {
            if (day.checked) {
                checkedList.add(day.dateDays);
            }
            if (day.confirmed) {
                confirmList.add(day.dateDays);
            }
        }

        storage.mCheckedDates = checkedList.toArray(new Long[checkedList.size()]);
        storage.mConfirmDates = confirmList.toArray(new Long[confirmList.size()]);
        return storage;
    }

    /**
     * Call only in background task!
     */
    public final void recalculate() {
        //Here we basically calculate how much days of our period exists before and including given day
        //Basically put window of given period length over every day of calendar and calculate how much count days are inside it
        //Also check how many days we still can count, taking into account days we will not include in this count

        stayEndIndex = -1;

        int cl = days.size();
        int period = storage.mPeriod;
        int maxCount = storage.mAllowedAmount;
        long visaEnd = storage.mVisaEndDateMS;
        int count = 0;
        int insuranceCount = storage.mInsuranceAmount;

        for (int i = 0; i < cl; i++) {
            Day day = days.get(i);
            // After these two steps, count is the number of checked days among the period - 1 days
            // before i. With period 180 and 89 such days, daysLeft is 1 of 90.
            count = adjustCount(i, period, count, days);
            if ((i - 1) < days.size() && (i - 1) >= 0 && days.get(i - 1).checked)
                count++;
            day.afterVisaEnd = (visaEnd > 0 && day.dateDays > visaEnd);
            int daysLeft = maxCount - count;
            // A full window exists only from index period - 1 on. Earlier days stay "not
            // calculated" unless they are already at or over the limit.
            if (i >= period - 1) {//search forward
                day.daysLeft = daysLeft;
                int c = count;
                int k = 0;
                // Assumes every day from i onward is stayed and counts how many fit before the
                // limit. Indexes past the list end add nothing. With count 85 and maxCount 90, k
                // is at most 5 unless older days drop out of the window.
                for (int j = i, l = days.size() + maxCount; j < l; j++) {
                    if (j > i)
                        c = adjustCount(j, period, c, days);
                    if (++c > maxCount) break;
                    k++;
                    if (k >= maxCount)//no reasons to waste time further to search longer timespans
                        break;
                }
                day.windowCount = k;
            } else {
                day.windowCount = 0;
                if (daysLeft > 0) day.daysLeft = Integer.MIN_VALUE;
                else day.daysLeft = daysLeft;
            }

            // Week of the first over-limit day; stays -1 when there is none.
            if (day.isOverLimit() && stayEndIndex < 0)
                stayEndIndex = day.weekIndex;

            // When insurance is disabled, insuranceLeft is left unchanged. Once past the end date,
            // days show -1.
            if (storage.mInsuranceEnabled) {
                if (day.dateDays >= storage.mInsuranceStartMS) {
                    if (day.checked) {
                        insuranceCount--;
                    }
                    if (day.dateDays <= storage.mInsuranceEndMS) {
                        day.insuranceLeft = insuranceCount;
                    } else {
                        day.insuranceLeft = -1;
                    }
                } else {
                    day.insuranceLeft = -1;
                }
            }
        }
    }
}
