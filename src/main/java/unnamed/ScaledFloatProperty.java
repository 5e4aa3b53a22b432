/*
 * Adapter that lets a dynamic animation read and drive a ScalableDrawable's scale through a single
 * float value.
 */
package unnamed;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

// Exposes the drawable's scale multiplied by 10000 to the animation.
public final class ScaledFloatProperty extends FloatPropertyCompat<Object> {
    public ScaledFloatProperty(String str) {
        super(str);
    }

    @Override // androidx.dynamicanimation.animation.FloatPropertyCompat
    public final float getValue(Object obj) {
        return ((ScalableDrawable) obj).scale * 10000.0f;
    }

    @Override // androidx.dynamicanimation.animation.FloatPropertyCompat
    public final void setValue(Object obj, float f) {
        ScalableDrawable drawable = (ScalableDrawable) obj;
        // The inverse of getValue: for example, an animated value of 5000 sets the scale to 0.5,
        // and invalidateSelf then requests a redraw.
        drawable.scale = f / 10000.0f;
        drawable.invalidateSelf();
    }
}
