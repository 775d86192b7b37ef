package com.baidu.mapapi;

import android.app.Activity;

/**
 * Stand-in for the map SDK's activity base: it only keeps the manager that serves its maps.
 */
public abstract class MapActivity extends Activity {
	private BMapManager manager;

	protected abstract boolean isRouteDisplayed();

	protected boolean initMapActivity(BMapManager manager) {
		this.manager = manager;
		return manager != null;
	}
}
