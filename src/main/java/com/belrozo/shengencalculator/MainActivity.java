/*
 * Sets up the base calendar activity with a promo fragment configured for ads, the "remove_ads"
 * sku and the our-apps entry, and routes billing results to that fragment's helper. initialize
 * creates the fragment, so attachContainer, onPromptResult and onActivityResult depend on it
 * having run first.
 */
package com.belrozo.shengencalculator;

import android.content.Intent;
import android.widget.FrameLayout;

import com.belrozo.billing.PromoConfig;
import com.belrozo.billing.PromoFragment;
import com.belrozo.common.PromptResultListener;
import com.belrozo.shengencalculator.base.IdResources;
import com.belrozo.shengencalculator.base.MainActivityBase;
import com.belrozo.shengencalculator.base.R;

/**
 * The launcher activity: the calendar screen with the ad and prompt slot.
 */
public final class MainActivity extends MainActivityBase implements PromptResultListener {
	PromoFragment promoFragment;

	@Override
	public void initialize() {
		titleResId = R.string.app_name;
		final PromoConfig config = new PromoConfig();
		config.containerId = IdResources.promoContainer;
		config.appName = getString(titleResId);
		config.adUnitId = "ca-app-pub-3940256099942544/6300978111";
		config.sku = "remove_ads";
		config.showOurApps = true;
		promoFragment = PromoFragment.newInstance(config);
		// Container id 0 adds the fragment without placing its view; the ad container arrives
		// later through attachContainer.
		getSupportFragmentManager().beginTransaction().add(0, promoFragment, "promo").commit();
	}

	@Override
	public void attachContainer(FrameLayout container) {
		promoFragment.setAdContainer(container, null);
	}

	@Override
	public void onPromptResult(int result) {
		// Any result value hides the promote prompt.
		promoFragment.showPromote = false;
		promoFragment.updateUI();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Code 1000 with a live helper goes to billing; anything else goes to the base class.
		if (requestCode == 1000 && promoFragment.billingHelper != null) {
			promoFragment.billingHelper.handleActivityResult(requestCode, resultCode, data);
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
}
