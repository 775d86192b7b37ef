package com.baidu.mapapi;

/**
 * Stand-in: moves and zooms its MapView at once (no animation, no tiles).
 */
public class MapController {
	private final MapView mapView;

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	public int setZoom(int level) {
		mapView.zoomLevel = level;
		mapView.invalidate();
		return level;
	}

	public void animateTo(GeoPoint point) {
		mapView.center = point;
		mapView.invalidate();
	}
}
