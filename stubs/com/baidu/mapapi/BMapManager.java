package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the map SDK's manager (the real SDK is not served by any registry). It checks no
 * key, since there is no key server here, and hands location on to Android through
 * MapLocationManager.
 */
public class BMapManager {
	private final MapLocationManager locationManager;

	public BMapManager(Context context) {
		locationManager = new MapLocationManager(context);
	}

	/**
	 * No key server can be reached, so the key is always reported as refused.
	 */
	public boolean init(String key, InitListener listener) {
		listener.onKeyChecked(false);
		return false;
	}

	/** Fixes reach the registered listeners only between start and stop. */
	public boolean start() {
		locationManager.setStarted(true);
		return true;
	}

	public boolean stop() {
		locationManager.setStarted(false);
		return true;
	}

	public void destroy() {
		locationManager.removeAll();
	}

	public MapLocationManager getLocationManager() {
		return locationManager;
	}
}
