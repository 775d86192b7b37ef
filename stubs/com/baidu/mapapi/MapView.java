package com.baidu.mapapi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the map SDK's map view: no tiles are drawn, only a plain ground with the centre,
 * the zoom level and the overlays.
 */
public class MapView extends View {
	GeoPoint center;
	int zoomLevel;
	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private final MapController controller = new MapController(this);

	public MapView(Context context) {
		super(context);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * These three calls do nothing in this stub, unlike the SDK's MapView, which shows zoom
	 * controls and the traffic layer when asked.
	 */
	public void setBuiltInZoomControls(boolean on) {
	}

	public void setDrawOverlayWhenZooming(boolean on) {
	}

	public void setTraffic(boolean on) {
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	public MapController getController() {
		return controller;
	}

	public GeoPoint getMapCenter() {
		return center;
	}

	public int getZoomLevel() {
		return zoomLevel;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(0xFFE8F5E9);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.BLACK);
		paint.setTextSize(24);
		String where = center == null ? "-" : center.getLatitudeE6() / 1e6 + ", " + center.getLongitudeE6() / 1e6;
		canvas.drawText("zoom " + zoomLevel + "  centre " + where, 10, 30, paint);
		for (Overlay overlay : overlays) {
			overlay.draw(canvas, this);
		}
	}
}
