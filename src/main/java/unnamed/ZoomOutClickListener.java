/*
 * Click handler that scales the ZoomActivity's image by 0.8 about the point from
 * ZoomActivity.getCenter.
 */
package unnamed;

import android.view.View;

import cn.talbetor.hongkongmetro.ZoomActivity;

/**
 * An OnClickListener which reduces the image in the imageview
 * 
 * @see ZoomActivity
 */
public class ZoomOutClickListener implements View.OnClickListener {
	final ZoomActivity activity;

	public ZoomOutClickListener(ZoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.matrix.set(ZoomActivity.getImageView(activity)
				.getImageMatrix());
		ZoomActivity.computeCenter(activity);
		// 0.8 does not undo the zoom-in factor of 1.3, so one click of each leaves a scale of
		// 1.04.
		activity.matrix.postScale(0.8f, 0.8f, ZoomActivity.getCenter(activity).x,
				ZoomActivity.getCenter(activity).y);
		ZoomActivity.getImageView(activity).setImageMatrix(activity.matrix);
		ZoomActivity.getImageView(activity).invalidate();
	}
}
