/*
 * Displays a resource bitmap through an AnimatedRippleDrawable and sizes the view to that bitmap.
 * ripple() disturbs the water and arms a countdown of redraws. Each onDraw paints the drawable
 * and, while the countdown lasts, posts the next draw 30 ms later. The 120 steps therefore take
 * about 3.6 s, the same length as the drawable's animation.
 */
package cn.talbetor.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.animation.AlphaAnimation;

import java.util.Random;

import unnamed.AnimatedRippleDrawable;

/**
 * Shows a bitmap as water: ripple() drops a disturbance at a random point, and the widget then
 * redraws step by step, each draw moving the waves on by one step, until they have died out.
 */
public class WaterViewWidget extends View {

	/** Draws after a disturbance; the ripple engine damps the waves away well within them. */
	static final int STEPS = 120;

	private final Bitmap bitmap;
	private final AnimatedRippleDrawable water;
	private final Random random = new Random();
	private int stepsLeft;

	public WaterViewWidget(Context context, int drawableId) {
		super(context);
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Keeps the bitmap at its pixel size, so onMeasure and the random disturb point both use
		// the file's real dimensions.
		options.inScaled = false;
		bitmap = BitmapFactory.decodeResource(context.getResources(), drawableId, options);
		AlphaAnimation animation = new AlphaAnimation(1f, 1f);
		// 120 × 30 = 3600 ms, the time the 120 redraws spaced 30 ms apart take.
		animation.setDuration(STEPS * 30);
		water = new AnimatedRippleDrawable(new BitmapDrawable(context.getResources(), bitmap),
				animation, bitmap);
	}

	public void ripple() {
		// The point is in bitmap pixels. Random.nextInt throws on a zero bound, so the bitmap must
		// have a nonzero width and height.
		water.disturb(random.nextInt(bitmap.getWidth()), random.nextInt(bitmap.getHeight()));
		// A ripple during a running animation restarts the full count instead of adding to it.
		stepsLeft = STEPS;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(bitmap.getWidth(), bitmap.getHeight());
	}

	@Override
	protected void onDraw(Canvas canvas) {
		water.draw(canvas);
		// Once the count reaches zero no further draw is posted, so the view stays still until the
		// next ripple().
		if (stepsLeft > 0) {
			stepsLeft--;
			postInvalidateDelayed(30);
		}
	}
}
