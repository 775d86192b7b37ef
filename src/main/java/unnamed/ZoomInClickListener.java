/*
 * Click handler that scales the ZoomActivity's image by 1.3 about the point from
 * ZoomActivity.getCenter.
 */
package unnamed;

import android.view.View;

import cn.talbetor.hongkongmetro.ZoomActivity;

/**
 * An OnClickListener which enlarges the image in the imageview
 * 
 * @see ZoomActivity
 */
public class ZoomInClickListener implements View.OnClickListener {
	final ZoomActivity activity;

	public ZoomInClickListener(ZoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Starting from the view's current matrix means the scale builds on any drag or zoom
		// already applied.
		activity.matrix.set(ZoomActivity.getImageView(activity)
				.getImageMatrix());
		ZoomActivity.computeCenter(activity);
		activity.matrix.postScale(1.3f, 1.3f, ZoomActivity.getCenter(activity).x,
				ZoomActivity.getCenter(activity).y);
		ZoomActivity.getImageView(activity).setImageMatrix(activity.matrix);
		ZoomActivity.getImageView(activity).invalidate();
	}
}
