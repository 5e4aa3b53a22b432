/*
 * Adapts a FloatValueHolder to FloatPropertyCompat so a dynamic animation can drive a bare float.
 * Both accessors ignore the target object passed in and use the holder given to the constructor,
 * so one instance works for any target.
 */
package unnamed;

import androidx.dynamicanimation.animation.FloatPropertyCompat;
import androidx.dynamicanimation.animation.FloatValueHolder;

public final class FloatValueProperty extends FloatPropertyCompat {
    public final FloatValueHolder holder;

    @Override // androidx.dynamicanimation.animation.FloatPropertyCompat
    public final float getValue(Object obj) {
        return this.holder.getValue();
    }

    @Override // androidx.dynamicanimation.animation.FloatPropertyCompat
    public final void setValue(Object obj, float f) {
        this.holder.setValue(f);
    }

    public FloatValueProperty(FloatValueHolder floatValueHolder) {
        // The name passed to the superclass only labels the property.
        super("FloatValueHolder");
        this.holder = floatValueHolder;
    }
}
