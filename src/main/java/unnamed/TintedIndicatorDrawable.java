/*
 * Draws a state-dependent indicator along the bottom of its bounds: a dotted line when disabled, a
 * thick bar when focused, and a thin bar otherwise. The paint's color filter comes either from an
 * explicit ColorFilter or from a tint list and mode. Setting one clears the other, and draw
 * chooses between them on every call.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.TintAwareDrawable;

public final class TintedIndicatorDrawable extends Drawable implements TintAwareDrawable {
    public ColorFilter colorFilter;
    public float dotSize;
    /**
     * Supplied from outside this class; it must be set before draw or setAlpha is called.
     */
    public Paint paint;
    public float spacing;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;

    @Override
    public final void setTintList(ColorStateList tintList) {
        this.colorFilter = null;
        this.tintList = tintList;
    }

    @Override
    public final void setTintMode(PorterDuff.Mode tintMode) {
        this.colorFilter = null;
        this.tintMode = tintMode;
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int[] state = getState();
        boolean enabled = false;
        int focused = 0;
        for (int i = 0; i < state.length; i++) {
            if (state[i] == android.R.attr.state_focused) {
                focused = 1;
            } else if (state[i] == android.R.attr.state_enabled) {
                enabled = true;
            }
        }
        if (this.colorFilter != null) {
            this.paint.setColorFilter(this.colorFilter);
        } else if (this.tintList == null || this.tintMode == null) {
            this.paint.setColorFilter(null);
        } else {
            // The tint color is looked up for the current state on every draw, falling back to the
            // list's default color, so a state change needs no cached filter.
            this.paint.setColorFilter(new PorterDuffColorFilter(this.tintList.getColorForState(getState(), this.tintList.getDefaultColor()), this.tintMode));
        }
        if (!enabled) {
            // The float sum is truncated back to int, so the step is floor(3 * dotSize) pixels:
            // dotSize 2.5 puts dots 7 px apart, and dotSize must be at least 1/3 for the loop to
            // advance.
            for (int i2 = 0; i2 < bounds.width(); i2 = (int) (((float) i2) + (this.dotSize * 3.0f))) {
                // Example with dotSize 2, spacing 4 and height 20: each dot has radius 1 and its
                // center y is 20 - 1 - 2 = 17.
                canvas.drawCircle(((float) i2) + (this.dotSize / 2.0f), (((float) bounds.height()) - (this.dotSize / 2.0f)) - (this.spacing / 2.0f), this.dotSize / 2.0f, this.paint);
            }
        } else if (focused != 0) {
            // With dotSize 2, spacing 4 and height 20, the focused bar spans y 14 to 18, while the
            // unfocused bar below spans 16 to 18.
            canvas.drawRect(0.0f, (((float) bounds.height()) - (this.dotSize * 2.0f)) - (this.spacing / 2.0f), (float) bounds.width(), ((float) bounds.height()) - (this.spacing / 2.0f), this.paint);
        } else {
            canvas.drawRect(0.0f, (((float) bounds.height()) - this.dotSize) - (this.spacing / 2.0f), (float) bounds.width(), ((float) bounds.height()) - (this.spacing / 2.0f), this.paint);
        }
    }

    @Override
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        this.tintList = null;
        this.tintMode = null;
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public final void setTint(int tintColor) {
        setTintList(ColorStateList.valueOf(tintColor));
    }

    @Override
    public final boolean isStateful() {
        return true;
    }
}
