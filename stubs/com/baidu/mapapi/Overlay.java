package com.baidu.mapapi;

import android.graphics.Canvas;

/**
 * Stand-in: something a MapView draws over its map.
 */
public abstract class Overlay {
	protected abstract void draw(Canvas canvas, MapView mapView);
}
