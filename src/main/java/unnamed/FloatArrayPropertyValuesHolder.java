/*
 * Passes its values, property and keyframes straight to PropertyValuesHolderBase and adds no
 * behavior of its own.
 */
package unnamed;

import android.util.Property;

public final class FloatArrayPropertyValuesHolder extends PropertyValuesHolderBase
{

    public FloatArrayPropertyValuesHolder(float[] values, Property property, Object[] keyframes)
    {
        super(values, property, keyframes);
    }
}
