/*
 * Checks the crash-report path. An uncaught exception on a worker thread makes the next start show
 * a dialog instead of the calendar, and the activity finishes after either answer. Yes opens a
 * chooser whose mail text is the crash's stack trace, while no starts nothing. In both cases the
 * following start shows the calendar, so the report is offered only once.
 */
package com.belrozo.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;

import com.belrozo.Host;
import com.belrozo.shengencalculator.MainActivity;
import com.belrozo.shengencalculator.base.IdResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
	/**
	 * One instance per test, so the mailed text can be compared with Log.getStackTraceString of
	 * the same exception.
	 */
	private final RuntimeException crash = new RuntimeException("boom");

	private static MainActivity start() {
		Host.install(true);
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		Host.settle();
		return a;
	}

	/** A crash on some thread reaches the handler the app installed; the next start offers the report. */
	private MainActivity crashAndRestart(int button) throws Exception {
		Thread t = new Thread(() -> {
			throw crash;
		});
		t.start();
		// Joining ensures the crash has been handled before the restart looks for it.
		t.join();
		MainActivity a = start();
		// No calendar list while the report dialog is up.
		assertNull(a.findViewById(IdResources.calendarRecyclerView));
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		Host.settle();
		assertTrue(a.isFinishing());
		return a;
	}

	@Test
	public void yesMailsTheReportOnceThenTheCalendarShows() throws Exception {
		MainActivity a = crashAndRestart(AlertDialog.BUTTON_POSITIVE);
		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Log.getStackTraceString(crash), mail.getStringExtra(Intent.EXTRA_TEXT));
		// A second start shows the calendar, so the report was taken once.
		assertNotNull(start().findViewById(IdResources.calendarRecyclerView));
	}

	@Test
	public void noDropsTheReport() throws Exception {
		MainActivity a = crashAndRestart(AlertDialog.BUTTON_NEGATIVE);
		assertNull(shadowOf(a).getNextStartedActivity());
		assertNotNull(start().findViewById(IdResources.calendarRecyclerView));
	}
}
