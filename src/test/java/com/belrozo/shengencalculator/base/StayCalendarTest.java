/*
 * Checks StayCalendar's rolling-window counts, its visa-end and insurance marks, and how it lays
 * days out in the default locale's weeks. scenario() fills a DataStorage with marked day numbers
 * counted from s and calls recalculate(). day() then finds a date's Day across all weeks. All
 * dates here are whole day numbers, not milliseconds. checkWeeks changes the default locale, so
 * restore() puts it back after every test.
 */
package com.belrozo.shengencalculator.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belrozo.shengencalculator.base.data.DataStorage;
import com.belrozo.shengencalculator.base.data.Day;
import com.belrozo.shengencalculator.base.data.WeekSummary;
import com.belrozo.shengencalculator.base.util.DateUtils;

import org.junit.After;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

public class StayCalendarTest {
	private static final Locale LOCALE = Locale.getDefault();
	/**
	 * 300 days before calendarToDays(null), the day that checkWeeks pairs with currentWeekIndex.
	 */
	private final long s = DateUtils.calendarToDays(null) - 300;

	@After
	public void restore() throws Exception {
		setLocale(LOCALE);
	}

	private static void setLocale(Locale locale) throws Exception {
		Locale.setDefault(locale);
		// Also nulls DateUtils' private static weekdayIndexes by reflection, so nothing it held
		// under the previous locale carries into the next test.
		Field f = DateUtils.class.getDeclaredField("weekdayIndexes");
		f.setAccessible(true);
		f.set(null, null);
	}

	/**
	 * Searches every week and skips null slots; a date outside the list gives null, so the
	 * caller's assertion then fails with a NullPointerException.
	 */
	private static Day day(StayCalendar c, long date) {
		for (WeekSummary w : c.weeks)
			for (Day d : w.days)
				if (d != null && d.dateDays == date) return d;
		return null;
	}

	/**
	 * Marks s..s+89 (the whole allowance), s+150 (over), s+181 (s and s+1 have left its window)
	 * and s+400..s+490 (over again on s+490), default 90 in 180.
	 */
	private StayCalendar scenario() {
		ArrayList<Long> marks = new ArrayList<>();
		for (long d = s; d <= s + 490; d++)
			if (d <= s + 89 || d == s + 150 || d == s + 181 || d >= s + 400) marks.add(d);
		DataStorage storage = new DataStorage();
		storage.mCheckedDates = marks.toArray(new Long[0]);
		// visaEndAndInsurance changes this storage and calls recalculate() again before it reads
		// any day.
		StayCalendar c = new StayCalendar(storage);
		c.recalculate();
		return c;
	}

	@Test
	public void recalculateCountsTheRollingWindow() {
		StayCalendar c = scenario();
		Day last = day(c, s + 89), after = day(c, s + 90), over = day(c, s + 150), back = day(c, s + 181);
		// The window ending on s+89 runs s-90..s+89 and holds the 90 marks s..s+89, exactly the
		// limit.
		assertEquals(1, last.daysLeft);
		assertEquals(1, last.windowCount);
		assertFalse(last.isOverLimit());
		assertEquals(0, after.daysLeft);
		assertFalse(after.isOverLimit());
		// The window of s+150 runs s-29..s+150 and holds s..s+89 (90 marks) plus s+150, one over
		// 90.
		assertEquals(0, over.daysLeft);
		assertTrue(over.isOverLimit());
		assertEquals(-1, day(c, s + 179).daysLeft);
		assertEquals(0, day(c, s + 179).windowCount);
		// The window of s+181 runs s+2..s+181 and holds 88 marks from s+2..s+89, plus s+150 and
		// s+181, exactly 90.
		assertEquals(1, back.daysLeft);
		assertFalse(back.isOverLimit());
		// s+2..s+89 leave the window one per day, so staying from s+181 on fits 89 days
		assertEquals(89, back.windowCount);
		// Window s+311..s+490 holds s+400..s+490, 91 marks; the window ending on s+489 held only
		// 90.
		assertTrue(day(c, s + 490).isOverLimit());
		// Of the two over-limit days, s+150 and s+490, stayEndIndex names the week holding s+150.
		assertTrue(Arrays.asList(c.weeks[c.stayEndIndex].days).contains(over));
		// no full window before the list's 180th day
		long first = DateUtils.monthStartDays(1000);
		assertFalse(day(c, first + 178).isCounted());
		assertEquals(90, day(c, first + 179).daysLeft);
	}

	@Test
	public void visaEndAndInsurance() {
		StayCalendar c = scenario();
		// These fields take day numbers, in the same units as mCheckedDates.
		c.storage.mVisaEndDateMS = s + 149;
		c.storage.mInsuranceEnabled = true;
		c.storage.mInsuranceAmount = 30;
		c.storage.mInsuranceStartMS = s + 88;
		c.storage.mInsuranceEndMS = s + 92;
		c.recalculate();
		assertFalse(day(c, s + 149).afterVisaEnd);
		assertTrue(day(c, s + 150).afterVisaEnd);
		// The marks are unchanged, yet s+150, past the visa end, no longer counts as over the
		// limit, and stayEndIndex becomes -1.
		assertFalse(day(c, s + 150).isOverLimit());
		assertEquals(-1, c.stayEndIndex);
		// Covers s+87..s+93. Days outside s+88..s+92 give -1. Inside, 30 drops by 1 for marked
		// s+88 and again for s+89, then stays 28 over unmarked s+90..s+92.
		int[] insurance = {-1, 29, 28, 28, 28, 28, -1};
		for (int i = 0; i < insurance.length; i++)
			assertEquals(insurance[i], day(c, s + 87 + i).insuranceLeft);
	}

	@Test
	public void buildGroupsDaysInTheLocalesWeeks() throws Exception {
		checkWeeks(Locale.UK, Calendar.MONDAY, "Mo");
		checkWeeks(Locale.US, Calendar.SUNDAY, "Su");
	}

	private static void checkWeeks(Locale locale, int firstDay, String firstName) throws Exception {
		setLocale(locale);
		StayCalendar c = new StayCalendar(new DataStorage());
		assertEquals(firstName, DateUtils.getShortWeekdayNames()[0]);
		long next = DateUtils.monthStartDays(1000);
		for (int w = 0; w < c.weeks.length; w++) {
			WeekSummary week = c.weeks[w];
			Day first = null, last = null;
			for (int i = 0; i < 7; i++) {
				Day d = week.days[i];
				if (d == null) continue;
				if (first == null) first = d;
				last = d;
				assertEquals(next++, d.dateDays);
				assertEquals(w, d.weekIndex);
				// Maps slot i to a Calendar weekday: with MONDAY (2), slot 0 gives (1+0)%7+1 = 2
				// and slot 6 gives (1+6)%7+1 = 1, SUNDAY.
				assertEquals((firstDay - 1 + i) % 7 + 1, d.dayOfWeek);
			}
			// Compares the concatenations, so each week's labels must match its first and last
			// non-null days, which are not slots 0 and 6 in a partial week.
			assertEquals(first.monthName + first.dayOfMonth + last.monthName + last.dayOfMonth,
					week.startLabel + week.startDay + week.endLabel + week.endDay);
		}
		// next ends one past the last day seen, so the list closes on monthEndDays(730).
		assertEquals(DateUtils.monthEndDays(730) + 1, next);
		assertEquals(c.currentWeekIndex, day(c, DateUtils.calendarToDays(null)).weekIndex);
	}
}
