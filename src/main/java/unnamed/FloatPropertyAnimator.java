package unnamed;

import android.util.Property;

/**
 * Adds no behaviour. It passes values, property and extra arguments to the base.
 */
public final class FloatPropertyAnimator extends PropertyValuesHolderBase {
    public FloatPropertyAnimator(float[] fArr, Property property, Object[] objArr) {
        super(fArr, property, objArr);
    }
}
