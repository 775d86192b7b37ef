/*
 * Custom view that draws metro lines and stations as a schematic map on an offscreen bitmap.
 * setRoutes scans every station for the coordinate extremes, centres the projection on their
 * midpoint and stores the spans as data width and height. onDraw projects each station through
 * that centre into screen space, scaled by scale and shifted by offset, which setScale and
 * setOffset bound. A green dot marks the stored latitude and longitude. setRoutes or setProjection
 * must run before the first draw, because onDraw always reads projection.
 */
package cn.talbetor.hongkongmetro;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.Line;
import unnamed.MetroNetwork;
import unnamed.MetroStation;

public class MapView extends View {


	/**
	 * Spans set by setRoutes; the larger of the two is the divisor that fits the network into the
	 * shorter screen side.
	 */
	private double dataWidth;
	private double dataHeight;
	/**
	 * Reference point for every angle computed in onDraw, normally the centre built by setRoutes.
	 */
	private MetroStation projection;
	private MetroNetwork routes;
	private double longitude, latitude;
	MetroStation eastmost = null;
	MetroStation westmost = null;
	MetroStation northmost = null;
	MetroStation southmost = null;
	Paint paint;
	/**
	 * Pan applied to every drawn point, kept within the bounds computed in setOffset.
	 */
	private PointF offset = new PointF();
	private ArrayList points = new ArrayList();
	private boolean gridVisible = false;
	private float scale = 1.0f;

	/**
	 * Dotted rather than solid: a point every step pixels from xStart up to but excluding xEnd.
	 */
	private void drawHorizontalDots(Canvas canvas, float xStart, float xEnd,
			float y, float step, Paint paint) {
		float x = xStart;

		while (x < xEnd) {
			canvas.drawPoint(x, y, paint);
			x += step;
		}

	}

	private void drawVerticalDots(Canvas canvas, float yStart, float yEnd,
			float x, float step, Paint paint) {
		float y = yStart;
		while (y < yEnd) {
			canvas.drawPoint(x, y, paint);
			y += step;
		}
	}

	public float getScale() {
		return scale;
	}

	public void setDataHeight(double dataHeight) {
		this.dataHeight = dataHeight;
	}

	/**
	 * Values outside 1 to 30 are ignored silently, so the previous scale stays in effect.
	 */
	public void setScale(float scale) {
		if (scale < 1 || scale > 30) {
			// Do not allow zooming to this level
			return;
		}
		this.scale = scale;

	}

	/**
	 * Each axis is clamped to half the scaled data size plus the smaller of that size and the
	 * view. Example: view 480x800, dataWidth 2, dataHeight 1, scale 1 gives t 480, dw 480, dh 240,
	 * so the x limit is 720 and the y limit 360; x of 1000 becomes 720.
	 */
	public void setOffset(float x, float y) {
		int w = this.getWidth();
		int h = this.getHeight();
		double d = Math.max(dataWidth, dataHeight);
		int t = Math.min(w, h);
		float dw = (float) (dataWidth / d * t * scale);
		float dh = (float) (dataHeight / d * t * scale);

		float minXOffset = dw / 2 + Math.min(dw, w);
		float minYOffset = dh / 2 + Math.min(dh, h);

		if (Math.abs(x) > minXOffset) {
			x = x > 0 ? minXOffset : -minXOffset;
		}
		if (Math.abs(y) > minYOffset) {
			y = y > 0 ? minYOffset : -minYOffset;
		}
		// Do not allow the map to be moved outside the bounds ...
		offset.set(x, y);
	}

	public void addTouchPoint(PointF p) {
		points.add(p);
	}

	public void setProjection(MetroStation p) {

		projection = p;
	}

	public void setRoutes(MetroNetwork r) {

		routes = r;
		Iterator i = r.getLines().iterator();
		double maxLat, minLat, maxLong, minLong;
		// The extremes start at 0 and at 90/180, so stations with positive coordinates replace
		// them on the first comparison.
		maxLat = maxLong = 0.0;
		minLat = 90;
		minLong = 180;
		while (i.hasNext()) {

			Line line = (Line) i.next();
			for (MetroStation s : line.getStations()) {

				if (s.getLatitude() > maxLat) {
					eastmost = s;
					maxLat = s.getLatitude();
				}
				if (s.getLatitude() < minLat) {
					westmost = s;
					minLat = s.getLatitude();
				}
				if (s.getLongitude() > maxLong) {
					northmost = s;
					maxLong = s.getLongitude();
				}
				if (s.getLongitude() < minLong) {
					southmost = s;
					minLong = s.getLongitude();
				}
			}// end for

		}// end while
		// Distances between the extreme stations become the data width and height, and the
		// midpoint of the ranges becomes the projection centre.
		double latPercent = northmost.distanceTo(southmost);
		double lngPercent = eastmost.distanceTo(westmost);
		double latCenter = (minLat + maxLat) * 0.5;
		double lngCenter = (minLong + maxLong) * 0.5;

		MetroStation center = new MetroStation(null);
		center.setLatitude(latCenter);
		center.setLongitude(lngCenter);
		this.setProjection(center);
		this.setDataWidth(latPercent);
		this.setDataHeight(lngPercent);

	}

	public void clearTouchPoints() {
		points.clear();

	}

	public MapView(Context context) {
		super(context);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDataWidth(double dataWidth) {
		this.dataWidth = dataWidth;
	}

	public PointF getOffset() {
		return offset;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLatitude() {
		return latitude;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Everything is composed on a fresh full-size bitmap each frame, and the bitmap is copied
		// to the view canvas at the end.
		Bitmap b = Bitmap.createBitmap(getWidth(), getHeight(),
				Bitmap.Config.ARGB_8888);

		Canvas c = new Canvas(b);
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.WHITE);
		paint.setStyle(Style.FILL);

		c.drawRect(0, 0, getWidth(), getHeight(), paint);
		paint.setStyle(Style.STROKE);
		paint.setColor(Color.GRAY);
		int sx, sy, h, w;
		sx = sy = 0;
		w = getWidth();
		h = getHeight();
		if (gridVisible) {

			for (int y = 0; y <= h; y += 30) {
				drawHorizontalDots(c, 0, w, y, 3, paint);
			}
			for (int x = 0; x <= w; x += 30) {
				drawVerticalDots(c, 0, h, x, 3, paint);
			}
		}

		PointF mid = new PointF(w / 2, h / 2);
		paint.setColor(Color.RED);
		paint.setStrokeWidth(1);
		double m = Math.max(dataWidth, dataHeight);
		// Ten pixels less than the short side leave a margin. Points are placed at angle / m * t *
		// scale from the view centre.
		int t = Math.min(w, h) - 10;
		int lineWidth, pointSize, pointWidth;
		// Zooming thickens the strokes: scale 4 gives sizes 3, 3, 3, and scale 6 raises the circle
		// radius to 4.
		if (scale > 3) {
			pointSize = 3;
			lineWidth = 3;
			pointWidth = 3;
		} else {
			pointSize = 2;
			lineWidth = 1;
			pointWidth = 2;
		}

		if (scale > 5) {
			pointWidth = 4;
		}

		if (routes != null) {

			for (Line route : routes.getLines()) {

				paint.setColor(route.getColor());
				MetroStation first = null;
				MetroStation last = null;
				MetroStation current = null;

				for (MetroStation s : route.getStations()) {

					current = s;
					// 获得水平和竖直方向的绝对角度

					double lat = projection.verticalAngleTo(s);
					double lng = projection.horizontalAngleTo(s);

					// The screen position is stored on the station itself, so the second pass and
					// the highlight line reuse it without projecting again.
					s.setScreenPosition((float) (lat / m * t) * scale + mid.x,
							(float) (lng / m * t) * scale + mid.y);

					// 绘制线路
					paint.setStrokeWidth(lineWidth);
					// first and last track the chain: each station after the first is joined by a
					// line to the one before it.
					if (first == null) {
						first = s;
					}
					if (last != null) {
						c.drawLine(last.getScreenPosition().x + offset.x,
								last.getScreenPosition().y + offset.y,
								s.getScreenPosition().x + offset.x, s
										.getScreenPosition().y
										+ offset.y, paint);
					}
					paint.setStrokeWidth(pointSize);
					// 绘制车站
					paint.setColor(Color.WHITE);
					paint.setStyle(Style.FILL);

					c.drawCircle(s.getScreenPosition().x + offset.x, s
							.getScreenPosition().y
							+ offset.y, pointWidth, paint);

					paint.setColor(route.getColor());
					paint.setStyle(Style.STROKE);
					c.drawCircle(s.getScreenPosition().x + offset.x, s
							.getScreenPosition().y
							+ offset.y, pointWidth, paint);
					last = s;
				}// end for

				// A highlighted route also gets a segment from its first station to its last,
				// which closes the loop.
				if (route.isHighlighted()) {

					paint.setStrokeWidth(lineWidth);
					c
							.drawLine(first.getScreenPosition().x + offset.x,
									first.getScreenPosition().y + offset.y,
									current.getScreenPosition().x + offset.x,
									current.getScreenPosition().y + offset.y,
									paint);
				}

			}// end for

			// A second pass redraws every station circle so that stations stay on top of lines
			// drawn later by other routes.
			for (Line route : routes.getLines()) {
				for (MetroStation s : route.getStations()) {
					// 绘制车站点
					paint.setStrokeWidth(pointSize);
					paint.setColor(Color.WHITE);
					paint.setStyle(Style.FILL);
					c.drawCircle(s.getScreenPosition().x + offset.x, s
							.getScreenPosition().y
							+ offset.y, pointWidth, paint);

					paint.setColor(route.getColor());
					paint.setStyle(Style.STROKE);
					c.drawCircle(s.getScreenPosition().x + offset.x, s
							.getScreenPosition().y
							+ offset.y, pointWidth, paint);

				}
			}

		}// end if routes

		paint.setColor(Color.GREEN);
		paint.setStyle(Style.FILL);

		// A throwaway station at the view's stored latitude and longitude is projected the same
		// way, then drawn as a green dot.
		MetroStation s = new MetroStation("");
		s.setLocation(this.getLatitude(), this.getLongitude());
		double lat = projection.verticalAngleTo(s);
		double lng = projection.horizontalAngleTo(s);

		c.drawCircle((float) (lat / m * t) * scale + mid.x + offset.x,
				(float) (lng / m * t) * scale + mid.y + offset.y, pointWidth,
				paint);

		paint.setColor(Color.LTGRAY);
		paint.setStrokeWidth(1);
		paint.setColor(Color.GRAY);
		paint.setStyle(Style.FILL);
		// 写比例
		canvas.drawBitmap(b, sx, sy, paint);
		// The current scale is written onto the view canvas itself, outside the bitmap.
		canvas.drawText("" + scale, 10, 30, paint);
	}
}
