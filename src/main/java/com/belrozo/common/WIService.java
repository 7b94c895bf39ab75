/*
 * Abstract IntentService base that declares a static volatile wake lock field and passes null as
 * the worker name to the IntentService constructor.
 */
package com.belrozo.common;

import android.app.IntentService;
import android.os.PowerManager;

public abstract class WIService extends IntentService {
	private static volatile PowerManager.WakeLock wakeLock = null;

	protected WIService() {
		super(null);
	}
}
