package com.belrozo.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.ServiceConnection;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.android.vending.billing.StandInBillingService;
import com.belrozo.Host;
import com.belrozo.common.ViewIds;
import com.belrozo.shengencalculator.MainActivity;
import com.belrozo.shengencalculator.base.IdResources;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class PromoFragmentTest {
	private StandInBillingService store;
	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	private KeyPair keys;

	/** Starts MainActivity as setup() does; a test key goes into the app's PromoConfig before its helper is made. */
	private PromoFragment start(String key) {
		// After create() alone the fragment is already attached, so promo() finds it by its tag
		// before start() runs.
		controller = Robolectric.buildActivity(MainActivity.class).create();
		activity = controller.get();
		promo().promoConfig.publicKey = key;
		controller.start().postCreate(null).resume().visible();
		return promo();
	}

	private PromoFragment promo() {
		return (PromoFragment) activity.getSupportFragmentManager().findFragmentByTag("promo");
	}

	private String key() throws Exception {
		// A new pair on each call; signed() uses the private half kept in keys, so key() must run
		// before signed().
		keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
		return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
	}

	/** Purchase data of the sku and a signature by the test's key; a bad one signs other data. */
	private String[] signed(String sku, boolean good) throws Exception {
		String data = "{\"productId\":\"" + sku + "\"}";
		Signature signer = Signature.getInstance("SHA1withRSA");
		signer.initSign(keys.getPrivate());
		// A bad purchase signs the data with a trailing space. The signature is real RSA but does
		// not match the data handed back.
		signer.update((good ? data : data + " ").getBytes(StandardCharsets.UTF_8));
		return new String[] {data, Base64.getEncoder().encodeToString(signer.sign())};
	}

	private static Intent result(String[] purchase) {
		// Extras are named as the billing result intent carries them; the purchase array gives
		// data at index 0 and signature at index 1.
		return new Intent().putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", purchase[0])
				.putExtra("INAPP_DATA_SIGNATURE", purchase[1]);
	}

	/** Remove ads with a buy intent granted by the store; its answer comes back and the user returns. */
	private void buy(String[] purchase) {
		launchGranted();
		// Request code 1000 is the one launchGranted checks. The test delivers the result itself
		// because Robolectric never runs the started activity.
		activity.onActivityResult(1000, Activity.RESULT_OK, result(purchase));
		// Pausing and resuming models the user coming back from the store screen.
		controller.pause().resume();
	}

	private void launchGranted() {
		// Without a granted intent the remove-ads click starts nothing, which is the case
		// assertUnpaid checks.
		store.grant(PendingIntent.getActivity(activity, 0, new Intent("buy"), PendingIntent.FLAG_IMMUTABLE));
		shadowOf(activity).clickMenuItem(ViewIds.menu_remove_ads);
		assertEquals(1000, shadowOf(activity).getNextStartedActivityForResult().requestCode);
	}

	private boolean banner() {
		ViewGroup slot = activity.findViewById(IdResources.promoContainer);
		boolean banner = false;
		for (int i = 0; i < slot.getChildCount(); i++) {
			// The |= makes any AdView child count, wherever it sits in the slot.
			banner |= slot.getChildAt(i) instanceof AdView;
		}
		return banner;
	}

	private void assertAds(boolean on) {
		MenuItem item = shadowOf(activity).getOptionsMenu().findItem(ViewIds.menu_remove_ads);
		assertEquals(on, banner());
		// A missing item counts as hidden, so "off" means no banner and no visible remove-ads
		// item.
		assertEquals(on, item != null && item.isVisible());
	}

	private void assertUnpaid(Runnable removeAds) {
		removeAds.run();
		Host.settle();
		// A null next activity means no buy flow started; ads and the menu item must both stay.
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		assertTrue(promo().showAds);
		assertTrue(shadowOf(activity).getOptionsMenu().findItem(ViewIds.menu_remove_ads).isVisible());
	}

	@Test
	public void bannerInAdSlotOnlyWithPlayServices() {
		// First with no Play services and then with them, each on a fresh start.
		Host.install(false);
		start(null);
		Host.settle();
		assertFalse(banner());
		assertUnpaid(() -> shadowOf(activity).clickMenuItem(ViewIds.menu_remove_ads));
		Host.install(true);
		start(null);
		Host.settle();
		assertAds(true);
	}

	@Test
	public void removeAdsFromMenuAndDrawerIsUnpaidAndAdsStay() throws Exception {
		store = Host.install(true);
		start(null);
		Host.settle();
		assertUnpaid(() -> shadowOf(activity).clickMenuItem(ViewIds.menu_remove_ads));
		// Same check from the drawer's entry point.
		assertUnpaid(() -> activity.findViewById(ViewIds.llRemoveAdds).performClick());
		assertAds(true);
		// The failures ended the operation, so a granted purchase still starts; the app has no key, so nothing verifies.
		key();
		buy(signed("remove_ads", true));
		assertAds(true);
	}

	@Test
	public void ourAppsFromMenuAndDrawerOpensStoreList() {
		Host.install(true);
		start(null);
		Host.settle();
		shadowOf(activity).clickMenuItem(ViewIds.menu_action_play_app);
		activity.findViewById(ViewIds.llOurApps).performClick();
		for (int i = 0; i < 2; i++) {
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertTrue(intent.getDataString().startsWith("market://search"));
		}
	}

	@Test
	public void verifiedPurchaseRemovesAdsAndItemNowAndAfterRestart() throws Exception {
		store = Host.install(true);
		String key = key();
		start(key);
		Host.settle();
		String[] purchase = signed("remove_ads", true);
		buy(purchase);
		assertAds(false);
		// Owning the purchase lets the inventory query at the next start find it, so ads stay off
		// after the restart.
		store.own(purchase[0], purchase[1]);
		start(key);
		Host.settle();
		assertAds(false);
	}

	@Test
	public void badSignatureOrOtherSkuKeepsAds() throws Exception {
		store = Host.install(true);
		String key = key();
		String[] bad = signed("remove_ads", false);
		String[] other = signed("other", true);
		// Both records are in the inventory at start and are bought again later; neither may turn
		// ads off.
		store.own(bad[0], bad[1]);
		store.own(other[0], other[1]);
		start(key);
		Host.settle();
		assertAds(true);
		buy(bad);
		assertAds(true);
		buy(other);
		assertAds(true);
	}

	@Test
	public void lateCallbacksAfterDestroyChangeNothing() throws Exception {
		store = Host.install(true);
		String key = key();
		String[] purchase = signed("remove_ads", true);
		store.own(purchase[0], purchase[1]);
		PromoFragment fragment;
		ServiceConnection connection;
		// Holding the store keeps the inventory query waiting until the activity is gone.
		synchronized (store) {
			fragment = start(key);
			connection = fragment.billingHelper.serviceConnection;
			controller.pause().stop().destroy();
		}
		Host.settle();
		// Delivering the saved connection by hand gives a bind that arrives after destroy; showAds
		// must not change.
		connection.onServiceConnected(null, store);
		assertTrue(fragment.showAds);

		store = Host.install(true);
		fragment = start(key);
		Host.settle();
		IabHelper helper = fragment.billingHelper;
		launchGranted();
		controller.pause().stop().destroy();
		// After destroy the helper does not take the result, returning false and leaving ads on.
		assertFalse(helper.handleActivityResult(1000, Activity.RESULT_OK, result(purchase)));
		assertTrue(fragment.showAds);
	}
}
