/*
 * ViewOscillator that drives a custom ConstraintAttribute instead of a built-in view property.
 * setCustom supplies the attribute. setProperty evaluates the oscillator at the given position and
 * applies that value to the view through CustomSupport.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.utils.CustomSupport;
import androidx.constraintlayout.motion.utils.ViewOscillator;
import androidx.constraintlayout.widget.ConstraintAttribute;

public final class CustomOscillator extends ViewOscillator {
    public ConstraintAttribute custom;
    /**
     * A single one-element array is reused on every setProperty call instead of allocating one per
     * frame.
     */
    public final float[] values;

    public CustomOscillator() {
        
        super();
        float[] array = new float[1];
        values = array;
    }

    @Override
    public final void setCustom(Object value) {
        custom = (ConstraintAttribute)value;
    }

    @Override
    public final void setProperty(View view, float f) {
        float f1 = this.get(f);
        values[0] = f1;
        CustomSupport.setInterpolatedValue(custom, view, values);
    }
}
