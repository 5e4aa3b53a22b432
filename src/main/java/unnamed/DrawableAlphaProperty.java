/*
 * Exposes a Drawable's alpha as an Integer Property named drawableAlphaCompat, so property
 * animators can drive it through the shared INSTANCE.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public final class DrawableAlphaProperty extends Property {
    public static final DrawableAlphaProperty INSTANCE = new DrawableAlphaProperty();

    public DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
        new WeakHashMap<>();
    }

    @Override
    public final Object get(Object drawable) {
        // get boxes getAlpha; set casts and unboxes its value, so a null or non-Integer value
        // throws.
        return Integer.valueOf(((Drawable) drawable).getAlpha());
    }

    @Override
    public final void set(Object drawable, Object num) {
        ((Drawable) drawable).setAlpha(((Integer) num).intValue());
    }
}
