/*
 * Builds an AdView from the inflater's context, sets its ad unit id from the arguments when there
 * are any, starts loading and returns it as the fragment's view.
 */
package com.belrozo.ads;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

/**
 * Shows the ad SDK's banner for the ad unit id in argument "param_adUnitId".
 */
public final class AdFragment extends Fragment
{
	@Override
	public View onCreateView( final LayoutInflater inflater, final ViewGroup container )
	{
		final AdView adView = new AdView(inflater.getContext());
		if (mArguments != null)
			adView.setAdUnitId(mArguments.getString("param_adUnitId"));
		adView.loadAd();
		return adView;
	}
}
