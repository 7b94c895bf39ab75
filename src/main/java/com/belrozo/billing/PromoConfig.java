package com.belrozo.billing;

public final class PromoConfig
{
	/**
	* Container id for Ad Fragment or (and) list of other apps
	*/
	public int containerId;

	/**
	* Application name passed to the promote fragment
	*/
	public String appName;

	/**
	* Advertisement mob unit Id
	*/
	public String adUnitId;

	/**
	* Public Key
	*/
	public String publicKey;

	/**
	* SKU for In-App Billing Call
	*/
	public String sku;

	/**
	* Show list of "Our apps"
	*/
	public boolean showOurApps;

	/**
	 * Both defaults apply only when the fragment has no argument bundle, because newInstance
	 * always copies both.
	 */
	public boolean darkTheme = true;

	public boolean showAsAction = true;

}
