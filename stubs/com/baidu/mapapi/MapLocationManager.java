package com.baidu.mapapi;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.util.HashMap;

/**
 * Stand-in for the map SDK's location device: each registered listener is handed on to Android's
 * LocationManager for every enabled provider, and gets the fixes while the manager is started.
 */
public class MapLocationManager {
	private final LocationManager system;
	private final HashMap<LocationListener, android.location.LocationListener> registered =
			new HashMap<LocationListener, android.location.LocationListener>();
	private boolean started;

	MapLocationManager(Context context) {
		system = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	void setStarted(boolean started) {
		this.started = started;
	}

	public void requestLocationUpdates(final LocationListener listener) {
		removeUpdates(listener);
		android.location.LocationListener forward = new android.location.LocationListener() {
			@Override
			public void onLocationChanged(Location location) {
				if (started) {
					listener.onLocationChanged(location);
				}
			}
		};
		registered.put(listener, forward);
		for (String provider : system.getProviders(true)) {
			system.requestLocationUpdates(provider, 0, 0, forward, Looper.getMainLooper());
		}
	}

	public void removeUpdates(LocationListener listener) {
		android.location.LocationListener forward = registered.remove(listener);
		if (forward != null) {
			system.removeUpdates(forward);
		}
	}

	void removeAll() {
		for (android.location.LocationListener forward : registered.values()) {
			system.removeUpdates(forward);
		}
		registered.clear();
	}
}
