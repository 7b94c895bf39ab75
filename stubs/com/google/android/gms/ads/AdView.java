// Stand-in for the ad SDK's banner: a plain box marked "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public final class AdView extends TextView
{
	private String adUnitId;

	public AdView( final Context context )
	{
		super(context);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setBackgroundColor(0xFFFFE082);
		setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
		setVisibility(INVISIBLE);
	}

	/**
	 * Only shows the box; the SDK's loadAd requests an ad.
	 */
	public void setAdUnitId( final String adUnitId )
	{
		this.adUnitId = adUnitId;
	}

	public void loadAd()
	{
		setVisibility(VISIBLE);
	}
}
