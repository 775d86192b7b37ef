package com.baidu.mapapi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Stand-in: marks the map's centre, where the location listener puts the fix, while enabled, and
 * a north mark while the compass is on.
 */
public class MyLocationOverlay extends Overlay {
	private boolean myLocation;
	private boolean compass;

	public MyLocationOverlay(Context context, MapView mapView) {
	}

	public boolean enableMyLocation() {
		myLocation = true;
		return true;
	}

	public void disableMyLocation() {
		myLocation = false;
	}

	public boolean enableCompass() {
		compass = true;
		return true;
	}

	public void disableCompass() {
		compass = false;
	}

	@Override
	protected void draw(Canvas canvas, MapView mapView) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// The dot always sits at the view's centre in this stub, unlike the SDK's overlay, which
		// draws it wherever the last fix falls on the map.
		if (myLocation && mapView.getMapCenter() != null) {
			paint.setColor(Color.BLUE);
			canvas.drawCircle(mapView.getWidth() / 2f, mapView.getHeight() / 2f, 10, paint);
		}
		if (compass) {
			paint.setColor(Color.RED);
			paint.setTextSize(24);
			canvas.drawText("N", mapView.getWidth() - 30, 30, paint);
		}
	}
}
