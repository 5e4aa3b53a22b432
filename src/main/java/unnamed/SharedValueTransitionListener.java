/*
 * Reacts to a ConstraintLayout shared value by applying a ViewTransition to the matching children
 * of the controller's MotionLayout. Each notification first records the new value on the
 * transition. It then acts only when the value id matches and the value has actually changed. With
 * matchOnEquals, it fires when the value becomes targetValue; otherwise it fires when the value
 * becomes anything else. Each matching child is transitioned using the layout's current state and
 * that state's constraint set.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.constraintlayout.motion.widget.ViewTransitionController;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.SharedValues;

public final class SharedValueTransitionListener implements SharedValues.SharedValuesListener {

    public final ViewTransitionController controller;
    public final ViewTransition transition;
    public final int valueId;
    public final boolean matchOnEquals;
    public final int targetValue;

    public SharedValueTransitionListener(final ViewTransitionController controller, final ViewTransition transition,
                                  final int valueId, final boolean matchOnEquals, final int targetValue) {
        this.controller = controller;
        this.transition = transition;
        this.valueId = valueId;
        this.matchOnEquals = matchOnEquals;
        this.targetValue = targetValue;
    }

    @Override
    public final void onNewValue(int valueId, int newValue, int oldValue) {
        // The oldValue argument is replaced by the value the transition last stored, so change
        // detection uses the transition's own record.
        oldValue = this.transition.getSharedValueCurrent();
        // Stored before the id check, so values for other ids also overwrite the transition's
        // record.
        this.transition.setSharedValueCurrent(newValue);
        if (this.valueId != valueId || oldValue == newValue) {
            return;
        }

        if (this.matchOnEquals) {
            if (this.targetValue == newValue) {
                final int n = this.controller.mMotionLayout.getChildCount();
                // valueId is reused as the child index from here on.
                valueId = 0;
                while (valueId < n) {
                    final View child = this.controller.mMotionLayout.getChildAt(valueId);
                    if (this.transition.matchesView(child)) {
                        // newValue is reused for the current state id; the target comparison has
                        // already happened.
                        newValue = this.controller.mMotionLayout.getCurrentState();
                        final ConstraintSet constraintSet = this.controller.mMotionLayout.getConstraintSet(newValue);
                        this.transition.applyTransition(this.controller, this.controller.mMotionLayout, newValue,
                                constraintSet, child);
                    }
                    ++valueId;
                }
            }
        } else if (this.targetValue != newValue) {
            final int n2 = this.controller.mMotionLayout.getChildCount();
            for (int i = 0; i < n2; ++i) {
                final View child2 = this.controller.mMotionLayout.getChildAt(i);
                if (this.transition.matchesView(child2)) {
                    newValue = this.controller.mMotionLayout.getCurrentState();
                    final ConstraintSet constraintSet = this.controller.mMotionLayout.getConstraintSet(newValue);
                    this.transition.applyTransition(this.controller, this.controller.mMotionLayout, newValue,
                            constraintSet, child2);
                }
            }
        }
    }
}
