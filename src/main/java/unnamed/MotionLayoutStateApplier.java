/*
 * Holds pending progress, velocity and start and end states for a MotionLayout. NaN and -1 mean
 * unset. applyPendingState pushes whatever values are set.
 */
package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Collects pending MotionLayout state updates and applies them together.
 */
public final class MotionLayoutStateApplier  {

    public final MotionLayout motionLayout;

    public float pendingProgress;
    public float pendingVelocity;

    public int pendingStartState;
    public int pendingEndState;


    public MotionLayoutStateApplier(MotionLayout motionLayout) {
        this.motionLayout = motionLayout;
        this.pendingProgress = Float.NaN;
        this.pendingVelocity = Float.NaN;
        this.pendingStartState = -1;
        this.pendingEndState = -1;
    }

    public void applyPendingState() {
        // With only an end state it transitions to that state. With only a start state it sets
        // that state. With both it sets the transition between them. Each case then puts the
        // layout into SETUP.
        if (pendingStartState != -1 || pendingEndState != -1) {
            if (pendingStartState == -1) {
                motionLayout.transitionToState(pendingEndState);
            } else if (pendingEndState == -1) {
                motionLayout.setState(pendingStartState, -1, -1);
            } else {
                motionLayout.setTransition(pendingStartState, pendingEndState);
            }

            motionLayout.setState(MotionState.SETUP);
        }

        // Without a velocity, progress is applied and nothing is cleared. With one, progress and
        // velocity are applied together and all four pending values reset to unset.
        if (Float.isNaN(pendingVelocity)) {
            if (!Float.isNaN(pendingProgress)) {
                motionLayout.setProgress(pendingProgress);
            }
        } else {
            motionLayout.setProgress(pendingProgress, pendingVelocity);
            pendingProgress = Float.NaN;
            pendingVelocity = Float.NaN;
            pendingStartState = -1;
            pendingEndState = -1;
        }
    }
}
