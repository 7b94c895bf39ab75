/*
 * Checks the enjoy-and-rate prompt that the promo slot shows once app starts reach
 * AppUtils.PROMOTE_AFTER_STARTS. Yes then yes opens the store page, and no then yes mails
 * feedback. Other answers start nothing. Every answer brings the banner back and stops further
 * prompts. The feedback test undoes that by removing "answered" from the app_utils preferences
 * before the next start.
 */
package com.belrozo.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrozo.Host;
import com.belrozo.billing.ResourceIds;
import com.belrozo.shengencalculator.MainActivity;
import com.belrozo.shengencalculator.base.IdResources;
import com.belrozo.shengencalculator.base.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PromptTest {
	private ActivityController<MainActivity> shown;

	private MainActivity start() {
		// Destroying the previous controller keeps one MainActivity alive across repeated starts.
		if (shown != null) {
			shown.pause().stop().destroy();
		}
		Host.install(true);
		shown = Robolectric.buildActivity(MainActivity.class).setup();
		Host.settle();
		return shown.get();
	}

	/** Starts the app until the start count reaches the prompt's threshold. */
	private MainActivity prompted() {
		// The loop makes threshold − 1 starts and the return makes the last one; with a threshold
		// of 3, starts 1 and 2 happen here and start 3 is returned.
		for (int i = 1; i < AppUtils.PROMOTE_AFTER_STARTS; i++) {
			start();
		}
		return start();
	}

	private static ViewGroup slot(Activity a) {
		return a.findViewById(IdResources.promoContainer);
	}

	private static CharSequence question(Activity a) {
		TextView view = slot(a).findViewById(ViewIds.tvPromptQuestion);
		// Null when the prompt is not in the slot, which assertAdsBack relies on.
		return view == null ? null : view.getText();
	}

	private static void click(Activity a, int button) {
		slot(a).findViewById(button).performClick();
		Host.settle();
	}

	private static void assertAdsBack(Activity a) {
		assertNull(question(a));
		// Exactly one child, an AdView: the prompt views are removed from the slot, not just
		// hidden.
		assertEquals(1, slot(a).getChildCount());
		assertTrue(slot(a).getChildAt(0) instanceof AdView);
	}

	@Test
	public void enjoyThenRateOpensTheStorePageOnce() {
		MainActivity a = prompted();
		assertEquals(a.getString(ResourceIds.common_enjoy_prompt, a.getString(R.string.app_name)), question(a));
		click(a, ViewIds.btnYes);
		assertEquals(a.getString(ResourceIds.common_enjoy_rate_prompt), question(a));
		click(a, ViewIds.btnYes);
		Intent store = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=" + a.getPackageName(), store.getDataString());
		assertAdsBack(a);
		// A fresh start after the answer shows only ads again.
		assertAdsBack(start());
	}

	@Test
	public void feedbackMailsAndDeclinesOpenNothingButAreRecorded() {
		int[][] answers = {{ViewIds.btnNot, ViewIds.btnYes}, {ViewIds.btnYes, ViewIds.btnNot}, {ViewIds.btnNot, ViewIds.btnNot}};
		MainActivity a = prompted();
		for (int[] answer : answers) {
			click(a, answer[0]);
			click(a, answer[1]);
			Intent started = shadowOf(a).getNextStartedActivity();
			// Only the first pair (no, then yes) leads to a mail chooser.
			if (answer == answers[0]) {
				assertEquals(Intent.ACTION_CHOOSER, started.getAction());
				Intent mail = started.getParcelableExtra(Intent.EXTRA_INTENT);
				assertEquals(Intent.ACTION_SENDTO, mail.getAction());
				assertTrue(mail.getDataString().startsWith("mailto:" + a.getString(ResourceIds.common_email_address)));
			} else {
				assertNull(started);
			}
			assertAdsBack(a);
			assertFalse(AppUtils.shouldShowPromote(a));
			// With "answered" removed the start count is still past the threshold, so the next
			// start prompts again for the next pair.
			a.getSharedPreferences("app_utils", Context.MODE_PRIVATE).edit().remove("answered").commit();
			a = start();
		}
	}

	@Test
	public void promptFromTheThresholdStartUntilAnswered() {
		Context c = RuntimeEnvironment.getApplication();
		// Each initialize counts one start. shouldShowPromote stays false below the threshold and
		// true from it on, until an answer such as onRateDeclined is recorded.
		for (int i = 1; i < AppUtils.PROMOTE_AFTER_STARTS; i++) {
			AppUtils.initialize(c);
			assertFalse(AppUtils.shouldShowPromote(c));
		}
		AppUtils.initialize(c);
		assertTrue(AppUtils.shouldShowPromote(c));
		AppUtils.initialize(c);
		assertTrue(AppUtils.shouldShowPromote(c));
		AppUtils.onRateDeclined(c);
		assertFalse(AppUtils.shouldShowPromote(c));
	}
}
