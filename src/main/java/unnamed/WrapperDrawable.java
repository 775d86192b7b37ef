/*
 * Drawable that forwards drawing, bounds, intrinsic size, opacity, alpha, colour filter, dither
 * and bitmap filtering to a wrapped Drawable. AnimatedRippleDrawable extends it and replaces draw.
 * Every forwarding method accepts a null wrapped drawable: setters and draw then do nothing,
 * intrinsic sizes report -1 and opacity reports transparent.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class WrapperDrawable extends Drawable
{

    public WrapperDrawable(Drawable wrapped)
    {
        mutated = false;
        this.wrapped = wrapped;
    }

    public Drawable getWrapped()
    {
        return wrapped;
    }
    
    @Override
    public void draw(Canvas canvas)
    {
        if(wrapped != null)
            wrapped.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds)
    {
        // Keeps the wrapped drawable's bounds equal to this one's. Without this step it would keep
        // drawing at its old bounds.
        if(wrapped != null)
            wrapped.setBounds(bounds);
    }

    @Override
    public int getIntrinsicHeight()
    {
        if(wrapped != null)
        {
            return wrapped.getIntrinsicHeight();
        } else
        {
            // -1 is Drawable's convention for having no intrinsic size.
            return -1;
        }
    }

    @Override
    public int getIntrinsicWidth()
    {
        if(wrapped != null)
        {
            return wrapped.getIntrinsicWidth();
        } else
        {
            return -1;
        }
    }

    
    @Override
    public int getOpacity()
    {
        if(wrapped != null)
        {
            return wrapped.getOpacity();
        } else
        {
            // An empty wrapper reports that it draws nothing.
            return PixelFormat.TRANSPARENT;
        }
    }

    
    @Override
    public Drawable mutate()
    {
        // Drawable's base mutate returns this. The flag makes repeated calls a no-op, so the
        // wrapped drawable is mutated at most once.
        if(wrapped != null && !mutated && super.mutate() == this)
        {
            wrapped.mutate();
            mutated = true;
        }
        return this;
    }

    
    @Override
    public void setAlpha(int alpha)
    {
        if(wrapped != null)
            wrapped.setAlpha(alpha);
    }

    
    @Override
    public void setColorFilter(ColorFilter colorfilter)
    {
        if(wrapped != null)
            wrapped.setColorFilter(colorfilter);
    }

    
    @Override
    public void setDither(boolean dither)
    {
        if(wrapped != null)
            wrapped.setDither(dither);
    }

    public void setFilterBitmap(boolean filter)
    {
        if(wrapped != null)
            wrapped.setFilterBitmap(filter);
    }

    /**
     * Set once mutate has been passed on to the wrapped drawable.
     */
    private boolean mutated;
    private Drawable wrapped;
}
