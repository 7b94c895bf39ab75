/*
 * Holds one in-app billing session's state and turns a purchase activity result into a verified
 * outcome. Other classes in the package read and write its fields directly:
 * BillingServiceConnection sets service and setupDone, and QueryInventoryTask reads service and
 * context and calls verifyPurchase. checkNotDisposed and checkSetupDone throw for a disposed or
 * unready helper, and flagStartAsync and flagEndAsync allow one asynchronous operation at a time.
 * A purchase counts only after its signature checks out against publicKey.
 */
package com.belrozo.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * In-app billing helper. PromoFragment binds it, launches the purchase and disposes of it; the
 * activity hands the purchase result on through handleActivityResult.
 */
public final class IabHelper
{
	/**
	 * Set only after billing support answers 0; checkSetupDone throws while it is false.
	 */
	boolean setupDone;
	boolean disposed;
	boolean subscriptionsSupported;
	Context context;
	ServiceConnection serviceConnection;
	IInAppBillingService service;
	PurchaseFinishedListener purchaseListener;
	/**
	 * handleActivityResult answers only results with this request code, and only while
	 * purchaseListener is set.
	 */
	int requestCode;
	String purchasingItemType;
	private final String publicKey;
	/**
	 * Name of the running asynchronous operation, or null; volatile so that a clear on one thread
	 * is seen by the next check on another.
	 */
	private volatile String asyncOperation;

	public IabHelper( final Context context, final String publicKey )
	{
		this.context = context;
		this.publicKey = publicKey;
	}

	void checkNotDisposed()
	{
		if (disposed)
			throw new IllegalStateException("IabHelper was disposed of.");
	}

	void checkSetupDone( final String operation )
	{
		if (!setupDone)
		{
			logError("Illegal state for operation (" + operation + "): IAB helper is not set up.");
			throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
		}
	}

	void flagStartAsync( final String operation )
	{
		if (asyncOperation != null)
			throw new IllegalStateException("Can't start " + operation + " because " + asyncOperation + " is in progress.");
		asyncOperation = operation;
	}

	void flagEndAsync()
	{
		asyncOperation = null;
	}

	/**
	 * A missing RESPONSE_CODE means OK (0).
	 */
	int getResponseCodeFromBundle( final Bundle bundle )
	{
		final Object code = bundle == null ? null : bundle.get("RESPONSE_CODE");
		// Example: no bundle or no key gives 0, an Integer 7 gives 7, and a value that is not a
		// Number, such as a String, gives 6.
		return code == null ? 0 : code instanceof Number ? ((Number) code).intValue() : 6;
	}

	void logError( final String message )
	{
		Log.e("IabHelper", "In-app billing error: " + message);
	}

	static String getResponseDesc( final int code )
	{
		final String[] names = {"OK", "User Canceled", "Service Unavailable", "Billing Unavailable", "Item Unavailable",
				"Developer Error", "Error", "Item Already Owned", "Item Not Owned"};
		// Example: 7 gives "7:Item Already Owned", while -1005 falls outside the table and gives
		// "-1005:IAB helper error".
		return code + ":" + (code >= 0 && code < names.length ? names[code] : "IAB helper error");
	}

	/**
	 * Handles the result of the purchase started by PromoFragment.launchPurchaseFlow. Returns false
	 * when the request is not the pending purchase (or the helper is disposed), true otherwise.
	 */
	public boolean handleActivityResult( final int requestCode, final int resultCode, final Intent data )
	{
		final PurchaseFinishedListener listener = purchaseListener;
		if (requestCode != this.requestCode || disposed || listener == null)
			return false;
		// The pending operation ends before the outcome is built, so the listener may start a new
		// one.
		flagEndAsync();
		Purchase purchase = null;
		final IabResult result;
		if (data == null)
			result = new IabResult(-1002, "Null data in IAB result");
		else
		{
			final int response = getResponseCodeFromBundle(data.getExtras());
			// Example: RESULT_OK with response 7 reports 7, RESULT_CANCELED reports -1005 whatever
			// the bundle holds, and any other result code gives -1006.
			if (resultCode == Activity.RESULT_OK && response == 0)
			{
				// A failed check yields null, which becomes -1003 and reaches the listener with no
				// purchase.
				purchase = verifyPurchase(data.getStringExtra("INAPP_PURCHASE_DATA"), data.getStringExtra("INAPP_DATA_SIGNATURE"));
				result = purchase != null ? new IabResult(0, "Success") : new IabResult(-1003, "Purchase signature verification failed.");
			}
			else if (resultCode == Activity.RESULT_OK)
				result = new IabResult(response, "Problem purchasing item.");
			else if (resultCode == Activity.RESULT_CANCELED)
				result = new IabResult(-1005, "User canceled.");
			else
				result = new IabResult(-1006, "Unknown purchase response.");
		}
		listener.onPurchaseFinished(result, purchase);
		return true;
	}

	/**
	 * The purchase (its productId as sku) when the signature is a SHA1withRSA signature of the data
	 * under the public key (base64 X.509); null otherwise, and always null without a key.
	 */
	Purchase verifyPurchase( final String purchaseData, final String signature )
	{
		if (TextUtils.isEmpty(publicKey) || purchaseData == null || signature == null)
			return null;
		try
		{
			final Signature verifier = Signature.getInstance("SHA1withRSA");
			// The base64 key is decoded into X.509 bytes and made into an RSA public key; a
			// malformed key throws into the catch.
			verifier.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))));
			verifier.update(purchaseData.getBytes(StandardCharsets.UTF_8));
			if (verifier.verify(Base64.decode(signature, Base64.DEFAULT)))
				return new Purchase(new JSONObject(purchaseData).getString("productId"));
			logError("Signature verification failed.");
		}
		catch ( Exception e )
		{
			logError("Purchase verification failed: " + e);
		}
		return null;
	}
}
