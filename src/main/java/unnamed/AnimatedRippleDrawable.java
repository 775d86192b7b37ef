/*
 * Draws a rippling copy of a bitmap in place of the wrapped drawable. Callers disturb the surface
 * through disturb, and each draw advances a RippleEngine by one step and paints its output pixels
 * at the canvas origin. The engine, bitmaps and animation are set only by the three-argument
 * constructor. With the one-argument constructor, draw paints nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

public class AnimatedRippleDrawable extends WrapperDrawable
{

    public AnimatedRippleDrawable(Drawable drawable)
    {
        super(drawable);
        transformation = new Transformation();
    }

    public AnimatedRippleDrawable(Drawable drawable, Animation animation, Bitmap bitmap)
    {
        super(drawable);
        this.bitmap = bitmap;
        // The output bitmap copies the source's width, height and config, and it is passed to the
        // engine as its target.
        outputBitmap = Bitmap.createBitmap(this.bitmap.getWidth(), this.bitmap.getHeight(), this.bitmap.getConfig());
        transformation = new Transformation();
        this.animation = animation;
        ripple = new RippleEngine(bitmap, outputBitmap);
    }
    
    public void disturb(float x, float y)
    {
        // Coordinates are truncated toward zero. The engine skips any disturbed cell that lies
        // outside the bitmap.
        ripple.disturb((int)x, (int)y);
    }
    
    @Override
    public void draw(Canvas canvas)
    {
        if(getWrapped() != null && animation != null)
        {
            animation.getTransformation(AnimationUtils.currentAnimationTimeMillis(), transformation);
            // Each draw advances the simulation by exactly one step, so the ripple moves at the
            // redraw rate.
            ripple.update();
            int [] pixels = ripple.getOutputPixels();
            
            Paint paint = new Paint();
            // The row stride equals the bitmap width. Pixels are drawn at the origin regardless of
            // bounds, and hasAlpha false treats them as opaque.
            canvas.drawBitmap(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight(), false, paint);
        }       
    }

    private Animation animation;
    RippleEngine ripple;
    private Transformation transformation;
    Bitmap bitmap;
    Bitmap outputBitmap;
    
}
