/*
 * A plain holder of public, mutable fields with no behaviour; every field starts null until a
 * caller assigns it.
 */
package unnamed;

import android.view.View;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

public final class TransitionInfo {

    public Transition transition;
    public TransitionValues startValues;
    public View targetView;
    public String transitionName;
    public androidx.transition.z propagation;
}
