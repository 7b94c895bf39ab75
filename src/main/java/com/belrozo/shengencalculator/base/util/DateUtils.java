/*
 * Converts between dates and day numbers, meaning whole days since the epoch in GMT. It also finds
 * month boundaries relative to today and maps weekdays to column positions that follow the default
 * locale's first day of week. Each Calendar is built in GMT at midnight, so a day number converts
 * back to the same date. getWeekdayIndexes builds its table once and caches it, and
 * getShortWeekdayNames orders the weekday names with that same table.
 */
package com.belrozo.shengencalculator.base.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class DateUtils {
    /**
     * Null until the first getWeekdayIndexes call, then reused unchanged.
     */
    private static int[] weekdayIndexes = null;

    /**
     * Day number of the first of the month that holds the date offset days before today in GMT;
     * today 15 March with offset 10 gives 5 March, so the result is 1 March's day number.
     */
    public static long monthStartDays(int offset) {
        //returns first day of month of (today - offset)
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        cal.add(Calendar.DAY_OF_MONTH, -1 * offset);
        // Milliseconds are not reset, but toDays truncates, so the leftover under one second never
        // changes the day.
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), 1, 0, 0, 0);
        long timeInMillis = cal.getTimeInMillis();
        return TimeUnit.MILLISECONDS.toDays(timeInMillis);
    }

    /**
     * month is zero-based as in Calendar, so (1970, 0, 2) gives 1.
     */
    public static long dateToDays(int year, int month, int day) {
        Calendar dateTime = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        dateTime.set(year, month, day, 0, 0, 0);
        long timeInMillis = dateTime.getTimeInMillis();
        long days = TimeUnit.MILLISECONDS.toDays(timeInMillis);
        return days;
    }

    /**
     * Null means today in GMT. The year, month and day are read in the given calendar's own zone,
     * so the result is that calendar's local date rather than its instant.
     */
    public static long calendarToDays(Calendar calendar) {
        if (calendar == null)
            calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));

        return dateToDays(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static String daysToDateString(long daysOffset) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        c.setTimeInMillis(TimeUnit.DAYS.toMillis(daysOffset));
        DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM);
        // Formatting in UTC shows the GMT midnight's own date, whatever the device zone.
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df.format(c.getTime());
    }

    /**
     * Maps each Calendar weekday constant (SUNDAY 1 to SATURDAY 7) to a column from 0 to 6, with
     * column 0 for the locale's first day. Slot 0 of the 8-entry array is unused. With Monday
     * first, Monday maps to 0 and Sunday to 6. Synchronized so that concurrent first calls build
     * the table only once.
     */
    public static synchronized int[] getWeekdayIndexes() {
        if (weekdayIndexes == null) {
            weekdayIndexes = new int[8];
            // Uses the default locale, so the table follows the locale in effect at the first
            // call.
            int day = Calendar.getInstance().getFirstDayOfWeek();

            switch (day) {
                case Calendar.SUNDAY:
                    weekdayIndexes[Calendar.MONDAY] = 1;
                    weekdayIndexes[Calendar.TUESDAY] = 2;
                    weekdayIndexes[Calendar.WEDNESDAY] = 3;
                    weekdayIndexes[Calendar.THURSDAY] = 4;
                    weekdayIndexes[Calendar.FRIDAY] = 5;
                    weekdayIndexes[Calendar.SATURDAY] = 6;
                    weekdayIndexes[Calendar.SUNDAY] = 0;
                    break;
                case Calendar.MONDAY:
                    weekdayIndexes[Calendar.MONDAY] = 0;
                    weekdayIndexes[Calendar.TUESDAY] = 1;
                    weekdayIndexes[Calendar.WEDNESDAY] = 2;
                    weekdayIndexes[Calendar.THURSDAY] = 3;
                    weekdayIndexes[Calendar.FRIDAY] = 4;
                    weekdayIndexes[Calendar.SATURDAY] = 5;
                    weekdayIndexes[Calendar.SUNDAY] = 6;
                    break;
                case Calendar.TUESDAY:
                    weekdayIndexes[Calendar.MONDAY] = 6;
                    weekdayIndexes[Calendar.TUESDAY] = 0;
                    weekdayIndexes[Calendar.WEDNESDAY] = 1;
                    weekdayIndexes[Calendar.THURSDAY] = 2;
                    weekdayIndexes[Calendar.FRIDAY] = 3;
                    weekdayIndexes[Calendar.SATURDAY] = 4;
                    weekdayIndexes[Calendar.SUNDAY] = 5;
                    break;
                case Calendar.WEDNESDAY:
                    weekdayIndexes[Calendar.MONDAY] = 5;
                    weekdayIndexes[Calendar.TUESDAY] = 6;
                    weekdayIndexes[Calendar.WEDNESDAY] = 0;
                    weekdayIndexes[Calendar.THURSDAY] = 1;
                    weekdayIndexes[Calendar.FRIDAY] = 2;
                    weekdayIndexes[Calendar.SATURDAY] = 3;
                    weekdayIndexes[Calendar.SUNDAY] = 4;
                    break;
                case Calendar.THURSDAY:
                    weekdayIndexes[Calendar.MONDAY] = 4;
                    weekdayIndexes[Calendar.TUESDAY] = 5;
                    weekdayIndexes[Calendar.WEDNESDAY] = 6;
                    weekdayIndexes[Calendar.THURSDAY] = 0;
                    weekdayIndexes[Calendar.FRIDAY] = 1;
                    weekdayIndexes[Calendar.SATURDAY] = 2;
                    weekdayIndexes[Calendar.SUNDAY] = 3;
                    break;
                case Calendar.FRIDAY:
                    weekdayIndexes[Calendar.MONDAY] = 3;
                    weekdayIndexes[Calendar.TUESDAY] = 4;
                    weekdayIndexes[Calendar.WEDNESDAY] = 5;
                    weekdayIndexes[Calendar.THURSDAY] = 6;
                    weekdayIndexes[Calendar.FRIDAY] = 0;
                    weekdayIndexes[Calendar.SATURDAY] = 1;
                    weekdayIndexes[Calendar.SUNDAY] = 2;
                    break;
                case Calendar.SATURDAY:
                    weekdayIndexes[Calendar.MONDAY] = 2;
                    weekdayIndexes[Calendar.TUESDAY] = 3;
                    weekdayIndexes[Calendar.WEDNESDAY] = 4;
                    weekdayIndexes[Calendar.THURSDAY] = 5;
                    weekdayIndexes[Calendar.FRIDAY] = 6;
                    weekdayIndexes[Calendar.SATURDAY] = 0;
                    weekdayIndexes[Calendar.SUNDAY] = 1;
                    break;
            }
        }
        return weekdayIndexes;
    }

    /**
     * Day number of the last day of the month that holds today plus offsetDays in GMT; today 20
     * January with offset 15 gives 4 February, so the result is 28 or 29 February.
     */
    public static long monthEndDays(int offsetDays) {
        //returns last day of month of (today + offset)
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        cal.add(Calendar.DAY_OF_MONTH, offsetDays);
        // Read before the day is set, so the maximum belongs to the target month.
        int max = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), max, 0, 0, 0);
        long timeInMillis = cal.getTimeInMillis();
        return TimeUnit.MILLISECONDS.toDays(timeInMillis);
    }

    /**
     * Inverse of calendarToDays for GMT dates: calendarToDays(daysToCalendar(n)) returns n.
     */
    public static Calendar daysToCalendar(long daysOffset) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        c.setTimeInMillis(TimeUnit.DAYS.toMillis(daysOffset));
        return c;

    }

    /**
     * Short weekday names in column order from getWeekdayIndexes; getShortWeekdays is indexed by
     * the Calendar constants.
     */
    public static String[] getShortWeekdayNames() {
        final int[] indexes = getWeekdayIndexes();
        final String[] names = new String[7];
        SimpleDateFormat format = new SimpleDateFormat("", Locale.getDefault());
        final String[] weekshort = format.getDateFormatSymbols().getShortWeekdays();

        // With Monday first, names[0] gets Monday's name and names[6] gets Sunday's.
        names[indexes[Calendar.MONDAY]] = weekshort[Calendar.MONDAY];
        names[indexes[Calendar.TUESDAY]] = weekshort[Calendar.TUESDAY];
        names[indexes[Calendar.WEDNESDAY]] = weekshort[Calendar.WEDNESDAY];
        names[indexes[Calendar.THURSDAY]] = weekshort[Calendar.THURSDAY];
        names[indexes[Calendar.FRIDAY]] = weekshort[Calendar.FRIDAY];
        names[indexes[Calendar.SATURDAY]] = weekshort[Calendar.SATURDAY];
        names[indexes[Calendar.SUNDAY]] = weekshort[Calendar.SUNDAY];

        for (int i = 0; i < names.length; i++) {
            if (names[i].length() > 2) {
                // Names are cut to at most two characters, so a three-letter name such as "Mon"
                // becomes "Mo".
                names[i] = names[i].substring(0, 2);
            }
        }
        return names;
    }
}
