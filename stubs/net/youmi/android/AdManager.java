package net.youmi.android;

import android.util.Log;

/**
 * Stand-in for the ad SDK (not served by any registry): it shows no ads and only logs its setup.
 */
public class AdManager {

	public static void init(String appId, String appSecret, int refreshSeconds, boolean testMode) {
		Log.d("AdManager", "no ads; app " + appId + ", refresh " + refreshSeconds + " s, test " + testMode);
	}
}
