/*
 * Adapts a platform FloatProperty to the FloatPropertyCompat type used by dynamic animations,
 * under the given name.
 */
package unnamed;

import android.util.FloatProperty;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

public final class FloatPropertyWrapper extends FloatPropertyCompat
{
    public final FloatProperty property;
    
    public FloatPropertyWrapper(final String s, final FloatProperty property) {
        super(s);
        this.property = property;
    }
    
    @Override
    public final float getValue(final Object o) {
        // The property returns a boxed Float, which is unboxed by the cast.
        return (float)this.property.get(o);
    }
    
    @Override
    public final void setValue(final Object o, final float value) {
        this.property.setValue(o, value);
    }
}
