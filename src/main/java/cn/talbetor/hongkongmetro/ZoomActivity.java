/*
 * Shows an image with zoom-in and zoom-out buttons. onCreate loads the layout, creates the center
 * point, binds the image view and both buttons, and then attaches a touch listener and two click
 * listeners built with this activity. Those listeners reach its private image view and center
 * through the static accessors below. computeCenter refreshes the bounds and center from the
 * image's drawable, and the matrix is public so that code outside this class can use it.
 */
package cn.talbetor.hongkongmetro;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;

import unnamed.ZoomInClickListener;
import unnamed.ZoomOutClickListener;
import unnamed.ZoomTouchListener;

public class ZoomActivity extends Activity {
    Rect bounds;
    private ImageView imageView;
    private PointF center;
    private ImageButton zoomInButton;
    private ImageButton zoomOutButton;
    /**
     * Starts as the identity matrix; nothing in this class changes it.
     */
    public Matrix matrix = new Matrix();

    // Static entry points used by the listener classes in the unnamed package.
    public static ImageView getImageView(ZoomActivity activity) {
        return activity.imageView;
    }

    public static void computeCenter(ZoomActivity activity) {
        activity.computeCenter();
    }

    public static PointF getCenter(ZoomActivity activity) {
        return activity.center;
    }

    private void bindViews() {
        this.imageView = (ImageView) findViewById(R.id.image_View);
        this.zoomInButton = (ImageButton) findViewById(R.id.ibtn_zoom_in);
        this.zoomOutButton = (ImageButton) findViewById(R.id.ibtn_zoom_out);
    }

    private void setListeners() {
        this.imageView.setOnTouchListener(new ZoomTouchListener());
        this.zoomInButton.setOnClickListener(new ZoomInClickListener(this));
        this.zoomOutButton.setOnClickListener(new ZoomOutClickListener(this));
    }

    /**
     * Stores the drawable's bounds and writes their center into the existing point. Bounds from
     * (0,0) to (200,100) give (100,50), and an odd width such as 201 rounds down to 100. The image
     * view must hold a drawable here, because getDrawable is dereferenced directly.
     */
    private void computeCenter() {
        this.bounds = this.imageView.getDrawable().getBounds();
        this.center.x = this.imageView.getDrawable().getBounds().centerX();
        this.center.y = this.imageView.getDrawable().getBounds().centerY();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.multitest);
        // Created before setListeners, so the click listeners never reach a null center through
        // computeCenter or getCenter.
        this.center = new PointF();
        bindViews();
        setListeners();
    }
}
