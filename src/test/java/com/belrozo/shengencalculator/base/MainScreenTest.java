/*
 * Runs the main calendar screen as a user would, reading results from the visible list rows and
 * from CalendarController's first calendar. idle waits for the progress bar to hide, because
 * loading and saving run in the background and the list is redrawn only afterwards. Row indexes
 * are visible children, so row 0 is the first week shown and row 1 the next; cells are the seven
 * CELLS ids in column order. touch turns screen coordinates into a view's own frame before
 * dispatching.
 */
package com.belrozo.shengencalculator.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.belrozo.Host;
import com.belrozo.shengencalculator.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * The main screen's jobs run as a user would: start, mark, swipe, limit, lock, scroll, drawer, help.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	/**
	 * Column order of a week row; under en-US, CELLS[0] is Sunday.
	 */
	static final int[] CELLS = {IdResources.calItem1, IdResources.calItem2, IdResources.calItem3, IdResources.calItem4,
			IdResources.calItem5, IdResources.calItem6, IdResources.calItem7};
	ActivityController<MainActivity> ctl;
	MainActivity a;

	void start() {
		Host.install(true);
		ctl = Robolectric.buildActivity(MainActivity.class).setup();
		a = ctl.get();
		idle();
	}

	/** Settles until the progress bar shown while loading or saving is gone. */
	void idle() {
		// Up to 100 rounds of at least 200 ms while the bar shows; the final settle lets work
		// posted as it hides finish.
		for (int i = 0; i < 100 && a.findViewById(IdResources.progressBar).getVisibility() == View.VISIBLE; i++) {
			Host.settle();
		}
		Host.settle();
	}

	ListView list() {
		return a.findViewById(IdResources.calendarRecyclerView);
	}

	View cell(int row, int col) {
		return list().getChildAt(row).findViewById(CELLS[col]);
	}

	String count(int row, int col) {
		return text(cell(row, col), IdResources.availableDays);
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	String label() {
		return text(a.getWindow().getDecorView(), IdResources.tvMonthNameLeft);
	}

	int icon(int id) {
		// The resource id the menu icon was created from, compared against DrawableIds.
		return shadowOf(shadowOf(a).getOptionsMenu().findItem(id).getIcon()).getCreatedFromResId();
	}

	static void touch(View v, int action, float x, float y) {
		int[] at = new int[2];
		v.getLocationOnScreen(at);
		MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
		// The event is built at screen coordinates and shifted by the view's origin. A view at (0,
		// 100) touched at (50, 150) receives (50, 50).
		e.offsetLocation(-at[0], -at[1]);
		v.dispatchTouchEvent(e);
	}

	@Test
	public void startOpensAtTodaysWeek() {
		start();
		StringBuilder header = new StringBuilder();
		for (int id : new int[] {IdResources.lblNameDay1, IdResources.lblNameDay2, IdResources.lblNameDay3,
				IdResources.lblNameDay4, IdResources.lblNameDay5, IdResources.lblNameDay6, IdResources.lblNameDay7}) {
			header.append(text(a.getWindow().getDecorView(), id));
		}
		// Robolectric's locale is en-US: weeks start on Sunday.
		assertEquals("SuMoTuWeThFrSa", header.toString());
		// Today's column is DAY_OF_WEEK − 1 because Sunday is 1 and sits in column 0; on a
		// Wednesday, 4 gives column 3.
		Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		int col = c.get(Calendar.DAY_OF_WEEK) - 1;
		assertEquals("" + c.get(Calendar.DAY_OF_MONTH), text(cell(0, col), IdResources.dayNumber));
		// Going back col days reaches the week's Sunday, whose short month name and day form the
		// label.
		c.add(Calendar.DAY_OF_MONTH, -col);
		assertEquals(String.format("%tb %d", c, c.get(Calendar.DAY_OF_MONTH)), label());
		assertEquals(View.GONE, a.findViewById(IdResources.progressBar).getVisibility());
	}

	@Test
	public void tapMarksDayAndRestartKeepsItWithDrawerClosed() {
		start();
		// The drawer is open on a first start and closed after a restart.
		assertTrue(a.getNavigationDrawer().isDrawerOpen());
		assertEquals("", count(1, 0));
		cell(1, 0).performClick();
		idle();
		// Marking the first day of the next week shows 90 there and 89 the day after.
		assertEquals("90", count(1, 0));
		assertEquals("89", count(1, 1));
		// Destroying and restarting reloads the marks from storage.
		ctl.destroy();
		start();
		assertFalse(a.getNavigationDrawer().isDrawerOpen());
		assertEquals("90", count(1, 0));
	}

	@Test
	public void swipeMarksCellsBetweenItsEnds() {
		start();
		View row = (View) cell(1, 0).getParent();
		int[] p = new int[2];
		int[] q = new int[2];
		cell(1, 1).getLocationOnScreen(p);
		cell(1, 3).getLocationOnScreen(q);
		// Offsets aim at the centres of columns 1 and 3 in row 1.
		float dx = cell(1, 1).getWidth() / 2f;
		float dy = cell(1, 1).getHeight() / 2f;
		touch(row, MotionEvent.ACTION_DOWN, p[0] + dx, p[1] + dy);
		touch(row, MotionEvent.ACTION_MOVE, q[0] + dx, q[1] + dy);
		touch(row, MotionEvent.ACTION_UP, q[0] + dx, q[1] + dy);
		idle();
		// Three days are stored (columns 1 to 3), yet column 2 shows no count while the swipe's
		// end shows 88.
		assertEquals("", count(1, 2));
		assertEquals("88", count(1, 3));
		assertEquals(3, CalendarController.calendars.get(0).storage.mCheckedDates.length);
	}

	@Test
	public void tapAfterCancelledSwipeStaysATap() {
		start();
		View row = (View) cell(1, 0).getParent();
		int[] p = new int[2];
		cell(1, 1).getLocationOnScreen(p);
		float y = p[1] + cell(1, 1).getHeight() / 2f;
		// The list takes the swipe over: the row gets a cancel in place of the lift.
		touch(row, MotionEvent.ACTION_DOWN, p[0] + 1, y);
		touch(row, MotionEvent.ACTION_MOVE, p[0] + 3 * cell(1, 1).getWidth(), y);
		touch(row, MotionEvent.ACTION_CANCEL, p[0] + 3 * cell(1, 1).getWidth(), y);
		// A tap on the first day whose finger slides two pixels over the border.
		touch(row, MotionEvent.ACTION_DOWN, p[0] - 1, y);
		touch(row, MotionEvent.ACTION_MOVE, p[0] + 1, y);
		touch(row, MotionEvent.ACTION_UP, p[0] + 1, y);
		idle();
		assertEquals("90", count(1, 0));
		// Only the tapped day is stored: the cancelled swipe marked nothing, and the two-pixel
		// slide still counts as a tap.
		assertEquals(1, CalendarController.calendars.get(0).storage.mCheckedDates.length);
	}

	@Test
	public void overLimitIsDrawnWrongAndGoWrongScrollsThere() {
		start();
		assertFalse(shadowOf(a).getOptionsMenu().findItem(IdResources.menu_action_go_wrong).isVisible());
		StayCalendar cal = CalendarController.calendars.get(0);
		// 91 days from next week on: the 91st is over the limit, in week w + 12, last column.
		int w = cal.currentWeekIndex + 1;
		for (int i = 0; i < 91; i++) {
			// Dividing by 7 gives the week and the remainder gives the column; i = 90 lands in
			// week w + 12, column 6.
			cal.weeks[w + i / 7].days[i % 7].checked = true;
		}
		// Saving runs in the background, and idle waits for the menu and list to update.
		CalendarController.saveCalendar(cal);
		idle();
		MenuItem wrong = shadowOf(a).getOptionsMenu().findItem(IdResources.menu_action_go_wrong);
		assertTrue(wrong.isVisible());
		a.onOptionsItemSelected(wrong);
		idle();
		// Go-wrong scrolls the over-limit week to the top, which is why cell(0, 6) is checked
		// next.
		assertEquals(w + 12, list().getFirstVisiblePosition());
		View over = cell(0, 6).findViewById(IdResources.availableDays);
		assertEquals(DrawableIds.calendar_available_back_wrong_right, shadowOf(over.getBackground()).getCreatedFromResId());
	}

	@Test
	public void lockKeepsPastDaysUntilSwitchedOff() {
		start();
		assertEquals(DrawableIds.ic_action_lock_dark, icon(IdResources.menu_action_lock));
		// Last week: every day is past.
		list().setSelection(list().getFirstVisiblePosition() - 1);
		idle();
		cell(0, 0).performClick();
		idle();
		// With the lock on, a tap on a past day changes nothing.
		assertEquals("", count(0, 0));
		shadowOf(a).clickMenuItem(IdResources.menu_action_lock);
		idle();
		// The lock item toggles and its icon shows the open lock.
		assertEquals(DrawableIds.ic_action_lock_open_dark, icon(IdResources.menu_action_lock));
		cell(0, 0).performClick();
		idle();
		assertEquals("90", count(0, 0));
	}

	@Test
	public void dragShowsMonthLabelsAndChangesRange() {
		start();
		String before = label();
		ListView l = list();
		int[] at = new int[2];
		l.getLocationOnScreen(at);
		float x = at[0] + l.getWidth() / 2f;
		// The drag starts 10 px above the list's bottom edge.
		float y = at[1] + l.getHeight() - 10;
		touch(l, MotionEvent.ACTION_DOWN, x, y);
		touch(l, MotionEvent.ACTION_MOVE, x, y - 30);
		// After a 30 px drag, month labels appear inside the rows; row 2 is checked.
		assertEquals(View.VISIBLE, l.getChildAt(2).findViewById(IdResources.tvMonthNameInWeek).getVisibility());
		touch(l, MotionEvent.ACTION_MOVE, x, y - 200);
		// A 200 px drag scrolls far enough to change the top label.
		assertNotEquals(before, label());
		touch(l, MotionEvent.ACTION_UP, x, y - 200);
	}

	@Test
	public void drawerListsAddsAndSelectsAccounts() {
		start();
		ListView accounts = a.findViewById(IdResources.accountsList);
		assertEquals("Calendar", text(accounts.getChildAt(0), IdResources.tvName));
		assertEquals("180 / 90", text(accounts.getChildAt(0), IdResources.tvDescription));
		// The selected account row is drawn in the drawer's selected colour.
		assertEquals(a.getColor(ColorResources.navigation_drawer_selected_item),
				((ColorDrawable) accounts.getChildAt(0).getBackground()).getColor());
		a.findViewById(IdResources.rlAddAccount).performClick();
		idle();
		assertEquals(2, accounts.getChildCount());
		// Both are named "Calendar"; a new name tells which one the title shows.
		CalendarController.calendars.get(1).storage.mAccountName = "Trip";
		accounts.performItemClick(accounts.getChildAt(1), 1, 1);
		idle();
		assertEquals("Trip", a.getActionBar().getTitle());
		assertSame(CalendarController.calendars.get(1), ((CalendarFragment) a.getSupportFragmentManager().findFragmentById(IdResources.calendarFragment)).account);
		assertFalse(a.getNavigationDrawer().isDrawerOpen());
		ViewGroup bar = a.findViewById(IdResources.toolbar);
		for (int i = 0; i < bar.getChildCount(); i++) {
			// The toolbar's image button reopens the drawer that the account click closed.
			if (bar.getChildAt(i) instanceof ImageButton) {
				bar.getChildAt(i).performClick();
			}
		}
		assertTrue(a.getNavigationDrawer().isDrawerOpen());
	}

	@Test
	public void helpOpensFromDrawerAndHomeClosesIt() {
		start();
		a.findViewById(IdResources.btnHelp).performClick();
		Intent intent = shadowOf(a).getNextStartedActivity();
		assertEquals(HelpActivity.class.getName(), intent.getComponent().getClassName());
		HelpActivity help = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
		assertEquals("Help", help.getActionBar().getTitle());
		// Home on the help screen finishes it.
		shadowOf(help).clickMenuItem(android.R.id.home);
		assertTrue(help.isFinishing());
	}
}
