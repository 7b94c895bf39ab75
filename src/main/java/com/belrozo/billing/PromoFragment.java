/*
 * Shows either an ad fragment or a promotion fragment in the configured container, adds menu items
 * and inline rows for the app list and ad removal, and drives in-app billing directly through
 * IabHelper's fields. newInstance packs a PromoConfig into arguments that onCreate unpacks.
 * onResume binds the billing service; SetupListener and then InventoryQueryListener update the
 * package-private flags iabSetupInProgress and showAds and call updateUI. Purchases start in
 * launchPurchaseFlow and end in PurchaseListener. onDestroy disposes the helper and nulls
 * billingHelper, which the billing callbacks test before changing ad state.
 */
package com.belrozo.billing;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import com.belrozo.ads.AdFragment;
import com.belrozo.common.EnjoyPromptFragment;
import com.belrozo.common.AppUtils;
import com.belrozo.common.ViewIds;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.util.List;

/**
Fragment that shows either an ad fragment or the fragment promoting our own apps in the given container,
adds the "our apps" and "remove ads" menu items and runs the in-app purchase that removes the ads.
*/
public final class PromoFragment extends Fragment
{


	/**
	 * Null until the first onResume creates it, and null again after onDestroy. Once it is set,
	 * later onResume calls only refresh the UI and do not bind again.
	 */
	public IabHelper billingHelper;
	private FrameLayout adContainer;
	View.OnClickListener clickListener;
	PromoConfig promoConfig = new PromoConfig();
	/**
	 * True from the moment onResume starts binding until setup fails or the inventory query
	 * reports back. It stops a second setup from starting, and meanwhile updateUI leaves the ads
	 * and the menu untouched.
	 */
	boolean iabSetupInProgress = false;
	/**
	 * Stays true unless the inventory holds a purchase of the configured sku or a purchase of it
	 * succeeds.
	 */
	boolean showAds = true;

	private Fragment promoFragment = null;
	private Fragment adsFragment = null;

	/**
	 * The bundle keys must match the reads in onCreate(Bundle). "param2" carries containerId, "param3"
	 * appName, "param4" adUnitId, "param" publicKey, "param1" sku, and "param5" to "param7" the
	 * three flags.
	 */
	public static PromoFragment newInstance( final PromoConfig config )
	{
		PromoFragment promoFragment = new PromoFragment();

		final Bundle args = new Bundle();
//		Container id for Ad Fragment or (and) list of other apps
		args.putInt("param2", config.containerId);
		args.putString("param3", config.appName);
		args.putString("param4", config.adUnitId);
		args.putString("param", config.publicKey);
		args.putString("param1", config.sku);
		args.putBoolean("param5", config.showOurApps);
		args.putBoolean("param6", config.darkTheme);
		args.putBoolean("param7", config.showAsAction);

		promoFragment.setArguments(args);
		return promoFragment;
	}

	private boolean playServicesEnabled = false;
	public boolean showPromote = false;
	private Menu menu;

	@Override
	public void onCreate( final Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		final FragmentActivity activity = getActivity();
		final int isAvailable =  GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
		// The next if is the body of this one, so the error dialog appears only for a non-zero
		// code that the user can resolve, and only when a dialog could be built.
		if ( isAvailable != 0 )
		if ( GooglePlayServicesUtil.isUserRecoverableError( isAvailable ))
		{
			final Dialog dialog = GooglePlayServicesUtil.getErrorDialog( isAvailable, activity );
			if ( dialog != null )
				dialog.show();
		}

		// A result of 0 means Play Services is usable, and AppUtils must agree as well. This is
		// set only here, so an error keeps ads off for the fragment's lifetime.
		playServicesEnabled = 0 == isAvailable && AppUtils.isPlayServicesEnabled(activity);
		AppUtils.initialize(activity);
		showPromote = AppUtils.shouldShowPromote(activity);
		setHasOptionsMenu(true);
		// Null when the fragment was not built through newInstance. promoConfig then keeps its
		// defaults: darkTheme and showAsAction are true and the strings are null.
		final Bundle args = this.mArguments;
		if (args != null)
		{
			// Each key must match the one newInstance writes. A mismatched key yields 0, null or
			// false instead of the configured value.
			promoConfig.containerId  = args.getInt("param2");
			promoConfig.appName = args.getString("param3");
			promoConfig.adUnitId = args.getString("param4");
			promoConfig.publicKey = args.getString("param");
			promoConfig.sku = args.getString("param1");
			promoConfig.showOurApps = args.getBoolean("param5");
			promoConfig.darkTheme = args.getBoolean("param6");
			promoConfig.showAsAction = args.getBoolean("param7");
		}
	}

	@Override
	public void onCreateOptionsMenu( final Menu menu, final MenuInflater inflater )
	{
		super.onCreateOptionsMenu(menu, inflater);
		this.menu = menu;
		try
		{
			if( promoConfig != null &&  promoConfig.showOurApps)
			{
				// Group 1, order 100. The remove-ads item gets order 90, so it is placed before
				// this one.
				final MenuItem action_play_app = menu.add(1, ViewIds.menu_action_play_app, 100, ResourceIds.common_menu_play_apps);
				if(promoConfig.darkTheme)
					action_play_app.setIcon( DrawableIds.ic_action_our_apps_dark);
				else
					action_play_app.setIcon( DrawableIds.ic_action_our_apps_light);
				if (promoConfig.showAsAction)
					MenuItemCompat.setShowAsAction(action_play_app, MenuItem.SHOW_AS_ACTION_IF_ROOM);
				else
					MenuItemCompat.setShowAsAction(action_play_app, MenuItem.SHOW_AS_ACTION_NEVER);

				// The remove-ads item is added only inside the showOurApps branch and only while
				// ads are still shown. Otherwise updateUI finds no such item and skips it.
				if (showAds)
				{
					final MenuItem remove_ads = menu.add(1, ViewIds.menu_remove_ads, 90, ResourceIds.iab_menu_remove_ads);
					if(promoConfig.darkTheme)
						remove_ads.setIcon( DrawableIds.ic_action_sh_cart_dark);
					else
						remove_ads.setIcon( DrawableIds.ic_action_sh_cart_light);
					if (promoConfig.showAsAction)
						MenuItemCompat.setShowAsAction(remove_ads, MenuItem.SHOW_AS_ACTION_IF_ROOM);
					else
						MenuItemCompat.setShowAsAction(remove_ads, MenuItem.SHOW_AS_ACTION_NEVER);
				}
			}

			// The container's contents are rebuilt on every menu creation; removeAllViews keeps
			// repeated calls from stacking copies of the layout.
			if (adContainer != null)
			{
				adContainer.removeAllViews();
				Activity activity = getActivity();
				if (activity != null)
				{
					final View contentView = activity.getLayoutInflater().inflate(LayoutIds.common_iab_view, adContainer, true);
					View removeAds = contentView.findViewById(ViewIds.llRemoveAdds);
					if (!showAds)
						removeAds.setVisibility(View.GONE);
					else
						removeAds.setOnClickListener(new RemoveAdsClickListener(this));

					final View ourApps = contentView.findViewById(ViewIds.llOurApps);
					ourApps.setOnClickListener(new OurAppsClickListener(this, activity));
				}
			}
		}
		catch ( NullPointerException e )
		{
			// Ignored: the menu keeps the items added so far.
		}
	}

	/**
	 * Call this before the options menu is created, since only onCreateOptionsMenu fills the
	 * container. The listener runs before each row's own action.
	 */
	public void setAdContainer( final FrameLayout container, final View.OnClickListener listener)
	{
		adContainer = container;
		clickListener = listener;
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Setup starts only once. A second onResume while setup is pending does nothing.
		if (billingHelper == null )
		{
			if(!iabSetupInProgress)
			{
				iabSetupInProgress = true;
				billingHelper = new IabHelper(getActivity(), promoConfig.publicKey);
				final IabHelper helper = billingHelper;
				final SetupFinishedListener setupListener = new SetupListener(this);
				helper.checkNotDisposed();
				if (helper.setupDone)
					throw new IllegalStateException("IAB helper is already set up.");
				helper.serviceConnection = new BillingServiceConnection(helper, setupListener);
				// Binding is limited to the Play Store package. If no service answers the intent,
				// setup is reported at once with code 3 and no binding happens.
				final Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
				serviceIntent.setPackage("com.android.vending");
				final List<ResolveInfo> services = helper.context.getPackageManager().queryIntentServices(serviceIntent, 0);
				if (services != null && !services.isEmpty())
					helper.context.bindService(serviceIntent, helper.serviceConnection, Context.BIND_AUTO_CREATE);
				else
					setupListener.onIabSetupFinished(new IabResult(3, "Billing service unavailable on device."));
			}
		}
		else
		{
			updateUI();
		}
	}

	///////////////////////////////////////
	// Promote fragment
	///////////////////////////////////////

	private void addOrRemovePromoFragment( final boolean addPromoFragment )
	{
		final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

		if (fragmentManager != null)
		{
			if(addPromoFragment)
			{
				// The tag lookup reuses a promotion fragment the manager already holds instead of
				// adding a second one.
				if (promoFragment == null)
				{
					promoFragment = fragmentManager.findFragmentByTag("promote");
					if(promoFragment == null)
					{
						final String appName = promoConfig.appName;
						final EnjoyPromptFragment appPromoFragment = new EnjoyPromptFragment();
						final Bundle args = new Bundle();
						args.putString("param_app_name", appName);
						appPromoFragment.setArguments(args);
						promoFragment = appPromoFragment;
						fragmentManager.beginTransaction().add(promoConfig.containerId, promoFragment, "promote").commit();
					}
				}
			}
			else
			{
				if (promoFragment != null)
				{
					fragmentManager.beginTransaction().remove( promoFragment ).commit();
					promoFragment = null;
				}
			}
		}
	}

	///////////////////////////////////////
	// Ads
	///////////////////////////////////////
	private void setAdsFragmentVisible( final boolean b )
	{
		final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
		if (fragmentManager != null)
		{
			if (b)
			{
				if (adsFragment == null)
				{
					adsFragment = fragmentManager.findFragmentByTag("ads");
					// Without Play Services no ad fragment is created and adsFragment stays null,
					// so each later call repeats the tag lookup.
					if (adsFragment == null && playServicesEnabled)
					{
						final String adUnitId = promoConfig.adUnitId;
						final AdFragment adFragment = new AdFragment();
						final Bundle args = new Bundle();
						args.putString("param_adUnitId", adUnitId);
						adFragment.setArguments(args);
						adsFragment = adFragment;
						fragmentManager.beginTransaction().add( promoConfig.containerId, adsFragment, "ads").commit();
					}
				}
			}
			else
			{
				if ( adsFragment != null )
				{
					fragmentManager.beginTransaction().remove( adsFragment ).commit();
					adsFragment = null;
				}
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected( final MenuItem item )
	{
		boolean result;
		if (item.getItemId() == ViewIds.menu_action_play_app)
		{
			result = true;
			AppUtils.openOurApps(getActivity());
		}
		else
		if (item.getItemId() == ViewIds.menu_remove_ads )
		{
			result = true;
			launchPurchaseFlow();
		}
		else
			result = super.onOptionsItemSelected(item);
		return result;
	}

	/**
	 * Runs the purchase sequence on the helper's fields: guard checks, mark an async operation,
	 * request a buy intent for the configured sku, then launch it. An IllegalStateException from
	 * any step, such as the guard checks, is swallowed by the outer catch, so the tap then has no
	 * effect.
	 */
	final void launchPurchaseFlow( ){
		try
		{
			final IabHelper helper = billingHelper;
			final Activity activity = getActivity();
			final String sku = promoConfig.sku;
			final PurchaseFinishedListener listener = new PurchaseListener(this);
			helper.checkNotDisposed();
			helper.checkSetupDone("launchPurchaseFlow");
			// From here on, every failure path calls flagEndAsync before it notifies the listener,
			// so a later attempt is not blocked. On the launch path the flag is left set.
			helper.flagStartAsync("launchPurchaseFlow");
			// The item type is always "inapp", so the subscription check never applies
			if ("inapp".equals("subs") && !helper.subscriptionsSupported)
			{
				final IabResult result = new IabResult(-1009, "Subscriptions are not available.");
				helper.flagEndAsync();
				listener.onPurchaseFinished(result, null);
			}
			else
			{
				try
				{
					final Bundle buyIntentBundle = helper.service.getBuyIntent(3, helper.context.getPackageName(), sku, "inapp", "android_id");
					final int response = helper.getResponseCodeFromBundle(buyIntentBundle);
					if (response != 0)
					{
						helper.logError("Unable to buy item, Error response: " + IabHelper.getResponseDesc(response));
						helper.flagEndAsync();
						listener.onPurchaseFinished(new IabResult(response, "Unable to buy item"), null);
					}
					else
					{
						final PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
						// The same request code 1000 is stored on the helper and passed to
						// startIntentSenderForResult, so the two must change together. The
						// listener and item type are kept for when the result comes back.
						helper.requestCode = 1000;
						helper.purchaseListener = listener;
						helper.purchasingItemType = "inapp";
						activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 1000, new Intent(), 0, 0, 0);
					}
				}
				catch ( IntentSender.SendIntentException e )
				{
					helper.logError("SendIntentException while launching purchase flow for sku " + sku);
					e.printStackTrace();
					helper.flagEndAsync();
					listener.onPurchaseFinished(new IabResult(-1004, "Failed to send intent."), null);
				}
				catch ( RemoteException e )
				{
					helper.logError("RemoteException while launching purchase flow for sku " + sku);
					e.printStackTrace();
					helper.flagEndAsync();
					listener.onPurchaseFinished(new IabResult(-1001, "Remote exception while starting purchase flow"), null);
				}
				catch ( NullPointerException e )
				{
					// A null service or a missing buy intent surfaces here and is reported like
					// the other failures, with code 5.
					helper.logError("NullPointerException while launching purchase flow for sku " + sku);
					e.printStackTrace();
					helper.flagEndAsync();
					listener.onPurchaseFinished(new IabResult(5, "Unable to buy item"), null);
				}
			}
		}
		catch ( IllegalStateException e )
		{
			// Ignored, as described above.
		}
	}

	/**
	 * Promotion mode wins outright. Otherwise, once setup has ended, the promotion fragment goes
	 * and both the ads and the remove-ads item follow showAds. For example, with showPromote
	 * false, setup done and the sku owned, the promotion and ad fragments are removed and the item
	 * is hidden.
	 */
	public final void updateUI(){
		if(showPromote)
		{
			setAdsFragmentVisible( false );
			addOrRemovePromoFragment( true );
		}
		else if( !iabSetupInProgress )
		{
			// Reached only after setup ends, so ads are not shown before ownership is known.
			addOrRemovePromoFragment( false );

			if ( menu != null )
			{
				final MenuItem remove_ads = menu.findItem(ViewIds.menu_remove_ads);
				if (remove_ads != null)
					remove_ads.setVisible(showAds);
			}

			if ( showAds )
				setAdsFragmentVisible( true );
			else
				setAdsFragmentVisible( false );
		}
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		if (billingHelper != null)
		{
			try
			{
				final IabHelper helper = billingHelper;
				helper.setupDone = false;
				// unbindService throws IllegalArgumentException for a connection that is not
				// bound. The catch below swallows it, and the field resets after it are then
				// skipped.
				if (helper.serviceConnection != null && helper.context != null)
					helper.context.unbindService(helper.serviceConnection);
				helper.disposed = true;
				helper.context = null;
				helper.serviceConnection = null;
				helper.service = null;
				helper.purchaseListener = null;
			}
			catch ( IllegalArgumentException e )
			{
				// Swallowed, as described above.
			}
		}

		// The billing callbacks see this null and then skip changing showAds or the UI. Only
		// references are dropped here; no transaction removes the ad or promotion fragments.
		billingHelper = null;
		promoConfig = null;
		adsFragment = null;
		promoFragment = null;
	}
}
