/*
 * Derives the start and end labels once, in the constructor, from the day slots.
 */
package com.belrozo.shengencalculator.base.data;

/**
 * One week row: seven day slots in column order, null where the built range has no day, and the
 * month short name and day of its first and last day.
 */
public final class WeekSummary {
    public final Day[] days;
    public String startLabel;
    public int startDay;
    public String endLabel;
    public int endDay;

    public WeekSummary(Day[] days) {
        this.days = days;
        for (Day day : days) {
            if (day != null) {
                // The first non-null slot sets the start, and each later one overwrites the end.
                // Slots null, Mar 30, …, Apr 3 give Mar 30 to Apr 3; all null leaves both labels
                // null and both days 0.
                if (startLabel == null) {
                    startLabel = day.monthName;
                    startDay = day.dayOfMonth;
                }
                endLabel = day.monthName;
                endDay = day.dayOfMonth;
            }
        }
    }
}
