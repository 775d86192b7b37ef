package com.baidu.mapapi;

import android.app.Activity;

/**
 * Stand-in for the map SDK's activity base: with no tiles to serve, it only checks that a manager
 * was handed in.
 */
public abstract class MapActivity extends Activity {

	protected abstract boolean isRouteDisplayed();

	protected boolean initMapActivity(BMapManager manager) {
		return manager != null;
	}
}
