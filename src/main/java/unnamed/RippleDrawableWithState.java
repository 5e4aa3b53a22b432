/*
 * RippleDrawable that stores an integer state and the content drawable it wraps, and returns them
 * through the ThumbDrawable methods.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;

public final class RippleDrawableWithState extends RippleDrawable implements ThumbDrawable {
    public final int state;
    public final Drawable content;

    public RippleDrawableWithState(ColorStateList colorStateList, Drawable drawable, int i) {
        // State 3 passes no mask layer; every other state uses an opaque white ColorDrawable (-1
        // is all bits set in ARGB) as the mask.
        super(colorStateList, drawable, i == 3 ? (Drawable) null : new ColorDrawable(-1));
        this.state = i;
        this.content = drawable;
    }

    @Override
    public final int getRippleState() {
        return this.state;
    }

    /**
     * Nothing to reset: both fields are final and set once in the constructor.
     */
    @Override
    public final void reset() {
    }

    @Override
    public final Drawable getBackground() {
        return this.content;
    }
}
