package com.baidu.mapapi;

import android.location.Location;

/**
 * Stand-in: receives the fixes that MapLocationManager hands on from Android.
 */
public interface LocationListener {
	void onLocationChanged(Location location);
}
