/*
 * Applies the spline's value at position f to the attribute named mAttributeName, looking up that
 * attribute's id on the target on every call.
 */
package unnamed;

import androidx.constraintlayout.core.motion.utils.SplineSet;
import androidx.constraintlayout.core.motion.utils.TypedValues;

public final class CustomSplineSet extends SplineSet {
    public String mAttributeName;

    @Override // androidx.constraintlayout.core.motion.utils.SplineSet
    public final void setProperty(TypedValues typedValues, float f) {
        typedValues.setValue(typedValues.getId(this.mAttributeName), get(f));
    }
}
