/*
 * Tests the account settings screen opened from MainActivity's menu, and how its result rebuilds
 * the main screen. Setup starts the app and waits until CalendarController holds calendars. open()
 * clicks the settings item and builds AccountSettingsActivity from the started intent. back()
 * hands its result to main's onActivityResult, since Robolectric does not return it. Days are day
 * numbers offset from today, and cell() finds a day's view through the CalendarViewHolder tags of
 * visible rows.
 */
package com.belrozo.shengencalculator.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belrozo.Host;
import com.belrozo.shengencalculator.MainActivity;
import com.belrozo.shengencalculator.base.data.DataStorage;
import com.belrozo.shengencalculator.base.util.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
	private MainActivity main;
	private long today;

	@Before
	public void start() {
		Host.install(true);
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Loading runs in the background; up to 50 settles, about 10 s, before going on, then one
		// more so the loaded calendar is drawn.
		for (int i = 0; i < 50 && CalendarController.calendars == null; i++) {
			Host.settle();
		}
		Host.settle();
		// The base day number that every offset in these tests is added to.
		today = DateUtils.calendarToDays(null);
	}

	private AccountSettingsActivity open() {
		shadowOf(main).clickMenuItem(IdResources.menu_action_settings);
		Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
		return Robolectric.buildActivity(AccountSettingsActivity.class, intent).setup().get();
	}

	private void back(AccountSettingsActivity s) {
		// Request code 1 with the settings screen's own result code and intent.
		main.onActivityResult(1, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
		Host.settle();
	}

	private static void delete(AccountSettingsActivity s) {
		shadowOf(s).clickMenuItem(IdResources.menu_action_delete_account);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.settle();
	}

	private static void pick(long day) {
		DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
		Calendar c = DateUtils.daysToCalendar(day);
		// Calendar's zero-based month is what updateDate takes, so it passes straight through.
		d.getDatePicker().updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.settle();
	}

	private View cell(long day) {
		ViewGroup rows = main.findViewById(IdResources.calendarRecyclerView);
		for (int r = 0; r < rows.getChildCount(); r++) {
			CalendarViewHolder h = (CalendarViewHolder) rows.getChildAt(r).getTag();
			for (int i = 0; i < 7; i++) {
				// Rows can hold null days, and only visible rows are searched, so an off-screen
				// day gives null.
				if (h.row.days[i] != null && h.row.days[i].dateDays == day) {
					return h.views.itemViews[i];
				}
			}
		}
		return null;
	}

	private boolean red(long day) {
		// A day counts as red when its number is drawn in CalendarHelper.negativeTextColor.
		return text(cell(day), IdResources.dayNumber).getCurrentTextColor() == CalendarHelper.negativeTextColor;
	}

	private static TextView text(View parent, int id) {
		return parent.findViewById(id);
	}

	private ListView accounts() {
		return main.findViewById(IdResources.accountsList);
	}

	@Test
	public void savedSettingsRebuildTheCalendarAndDrawerRow() {
		// Marks today + 2 and today + 3 before changing the settings.
		cell(today + 2).performClick();
		cell(today + 3).performClick();
		Host.settle();
		AccountSettingsActivity s = open();
		// Defaults for a first account: name Calendar, period 180, allowed 90.
		assertEquals("Calendar", s.accountNameInput.getText().toString());
		assertEquals("180", s.periodInput.getText().toString());
		assertEquals("90", s.allowedAmountInput.getText().toString());
		s.accountNameInput.setText("Trip");
		s.periodInput.setText("30");
		s.allowedAmountInput.setText("10");
		s.dateEndSwitch.performClick();
		// Cancelling the date picker leaves the end-date switch off.
		ShadowDialog.getLatestDialog().cancel();
		Host.settle();
		assertFalse(s.dateEndSwitch.isChecked());
		s.dateEndSwitch.performClick();
		pick(today + 2);
		assertEquals(DateUtils.daysToDateString(today + 2), s.dateEndView.getText().toString());
		s.insuranceSwitch.performClick();
		// Turning insurance on fills in 180 as the amount.
		assertEquals("180", s.insuranceAmountInput.getText().toString());
		s.insuranceAmountInput.setText("1");
		s.insuranceStartView.performClick();
		pick(today + 1);
		s.insuranceEndView.performClick();
		pick(today + 5);
		s.findViewById(IdResources.btnSave).performClick();
		back(s);

		assertEquals("Trip", text(accounts().getChildAt(0), IdResources.tvName).getText().toString());
		// Description reads "period / allowed - end date", here 30, 10 and today + 2.
		assertEquals("30 / 10 - " + DateUtils.daysToDateString(today + 2),
				text(accounts().getChildAt(0), IdResources.tvDescription).getText().toString());
		// The stored insurance end equals the picked day number, today + 5.
		assertEquals(today + 5, CalendarController.calendars.get(0).storage.mInsuranceEndMS);
		// Today + 3 is marked and lies after the end date today + 2; its count shows X.
		assertEquals("X", text(cell(today + 3), IdResources.availableDays).getText().toString());
		// before the insured start, inside it, and past the one insured marked day
		assertTrue(red(today));
		assertFalse(red(today + 1));
		assertFalse(red(today + 2));
		assertTrue(red(today + 3));
	}

	@Test
	public void deleteAsksWithTheTypedNameAndShowsTheRemainingAccount() {
		main.findViewById(IdResources.rlAddAccount).performClick();
		Host.settle();
		// Kept to check that the fragment ends on this storage once the other account is deleted.
		DataStorage second = CalendarController.calendars.get(1).storage;
		AccountSettingsActivity s = open();
		s.accountNameInput.setText("Gone");
		shadowOf(s).clickMenuItem(IdResources.menu_action_delete_account);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The dialog names the account as typed, before any save.
		assertTrue(shadowOf(dialog).getMessage().toString().contains("Gone"));
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.settle();
		back(s);
		assertEquals(1, accounts().getAdapter().getCount());
		assertSame(second, ((CalendarFragment) main.getSupportFragmentManager().findFragmentById(IdResources.calendarFragment)).account.storage);
	}

	@Test
	public void deleteClampsThePositionAndReplacesTheLastAccount() {
		main.findViewById(IdResources.rlAddAccount).performClick();
		Host.settle();
		// Selects position 1, the last of two accounts.
		accounts().performItemClick(accounts().getChildAt(1), 1, 1);
		DataStorage first = CalendarController.calendars.get(0).storage;
		AccountSettingsActivity s = open();
		delete(s);
		// Deleting position 1 of two leaves one account, so the returned position drops to 0.
		assertEquals(0, shadowOf(s).getResultIntent().getIntExtra("com.belrozo.shengencalculator.position", -1));
		back(s);
		assertSame(first, ((CalendarFragment) main.getSupportFragmentManager().findFragmentById(IdResources.calendarFragment)).account.storage);

		s = open();
		// Deleting the only account replaces it: the count stays 1, the storage is new, and the
		// title is back to the default name.
		delete(s);
		back(s);
		assertEquals(1, accounts().getAdapter().getCount());
		assertNotSame(first, CalendarController.calendars.get(0).storage);
		assertEquals("Calendar", main.getActionBar().getTitle().toString());
	}

	@Test
	public void insuranceSwitchKeepsStoredValuesClearsThemAndRefillsDefaults() {
		// Writes the stored fields directly, so the screen must read them when it opens.
		DataStorage st = CalendarController.calendars.get(0).storage;
		st.mInsuranceEnabled = true;
		st.mInsuranceAmount = 7;
		st.mInsuranceStartMS = today;
		st.mInsuranceEndMS = today + 9;
		AccountSettingsActivity s = open();
		assertEquals("7", s.insuranceAmountInput.getText().toString());
		assertEquals(DateUtils.daysToDateString(today), s.insuranceStartView.getText().toString());
		s.insuranceSwitch.performClick();
		assertFalse(s.insuranceAmountInput.isEnabled());
		// All three texts joined are empty, so switching off cleared amount, start and end.
		assertEquals("", "" + s.insuranceAmountInput.getText() + s.insuranceStartView.getText() + s.insuranceEndView.getText());
		s.insuranceSwitch.performClick();
		assertEquals("180", s.insuranceAmountInput.getText().toString());
		// Switching on again refills the defaults rather than the stored 7 and dates.
		assertEquals(DateUtils.daysToDateString(DateUtils.monthStartDays(180)), s.insuranceStartView.getText().toString());
		assertEquals(DateUtils.daysToDateString(DateUtils.monthEndDays(180)), s.insuranceEndView.getText().toString());

		// Home leaves without saving: RESULT_CANCELED, and the stored amount is still 7 though the
		// screen showed 180.
		shadowOf(s).clickMenuItem(android.R.id.home);
		assertTrue(s.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(s).getResultCode());
		assertEquals(7, st.mInsuranceAmount);
	}
}
