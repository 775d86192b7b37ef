/*
 * Touch handler for an ImageView that pans with one finger and pinch-zooms with two, driven by a
 * mode field that is NONE, DRAG or ZOOM. When a gesture starts, the matrix is saved. Each move
 * rebuilds matrix from savedMatrix plus the total offset or scale since that start, so rounding
 * does not pile up across events. Every event is logged to standard error, and matrix is then
 * applied to the view.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * An OnTouchListener which drags and zooms the image in the imageview
 */
public class ZoomTouchListener implements View.OnTouchListener {
	Matrix matrix = new Matrix();
	Matrix savedMatrix = new Matrix();
	static final int NONE = 0;
	static final int DRAG = 1;
	static final int ZOOM = 2;
	int mode = NONE;
	PointF startPoint = new PointF();
	PointF midPoint = new PointF();
	float oldDistance = 1f;

	private void computeMidPoint(PointF point, MotionEvent event) {
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);
	}

	private void logEvent(MotionEvent e) {
		String names[] = { "DOWN", "UP", "MOVE", "CANCEL", "OUTSIDE",
				"POINTER_DOWN", "POINTER_UP", "7?", "8?", "9?" };
		StringBuilder sb = new StringBuilder();
		int action = e.getAction();
		int actionCode = action & MotionEvent.ACTION_MASK;
		sb.append("event ACTION_").append(names[actionCode]);

		if (actionCode == MotionEvent.ACTION_POINTER_DOWN
				|| actionCode == MotionEvent.ACTION_POINTER_UP) {
			// Shifting the raw action by ACTION_POINTER_ID_SHIFT pulls out the pointer index
			// carried in its upper bits.
			sb.append("(pid ").append(action >> MotionEvent.ACTION_POINTER_ID_SHIFT);
			sb.append(")");
		}

		sb.append("[");
		for (int i = 0; i < e.getPointerCount(); i++) {
			sb.append("#").append(i);
			sb.append("(pid ").append(e.getPointerId(i));
			sb.append(")=").append((int) e.getX(i));
			sb.append(",").append((int) e.getY(i));
			if (i + 1 < e.getPointerCount())
				sb.append(";");
		}
		sb.append("]");
		System.err.println(sb);
	}

	/**
	 * Returns the straight-line distance between pointers 0 and 1, so the event must carry at
	 * least two pointers.
	 */
	private float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return FloatMath.sqrt(x * x + y * y);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		ImageView view = (ImageView) v;
		logEvent(event);
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			// Reading the view's own matrix keeps earlier gestures and button zooms.
			matrix.set(view.getImageMatrix());
			savedMatrix.set(matrix);
			startPoint.set(event.getX(), event.getY());
			mode = DRAG;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			oldDistance = spacing(event);
			// Zoom starts only when the fingers are more than 10 px apart, which keeps the divisor
			// in the scale away from zero.
			if (oldDistance > 10f) {
				savedMatrix.set(matrix);
				computeMidPoint(midPoint, event);
				mode = ZOOM;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			// Lifting any finger ends the gesture. The remaining finger does not drag until a new
			// DOWN arrives.
			mode = NONE;
			break;
		case MotionEvent.ACTION_MOVE:
			if (mode == DRAG) {
				matrix.set(savedMatrix);
				matrix.postTranslate(event.getX() - startPoint.x, event.getY()
						- startPoint.y);
			} else if (mode == ZOOM) {
				float newDistance = spacing(event);
				if (newDistance > 10) {
					matrix.set(savedMatrix);
					// The scale is relative to the gesture's starting spacing, so fingers moving
					// from 100 to 150 px apart give a scale of 1.5 about the midpoint.
					float scale = newDistance / oldDistance;
					matrix.postScale(scale, scale, midPoint.x, midPoint.y);
				}
			}
			break;
		}
		// The matrix is applied on every event, including ones that leave it unchanged.
		view.setImageMatrix(matrix);
		return true;
	}
}
