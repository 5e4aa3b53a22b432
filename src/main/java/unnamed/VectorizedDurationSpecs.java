/*
 * Static helpers for duration-based vector animation specs. The duration depends only on the
 * spec's delay and duration, not on the vectors, which are only null-checked. The velocity and
 * finiteness helpers delegate entirely to dv7.a and fv7.a.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

import kotlin.jvm.internal.Intrinsics;

public abstract class VectorizedDurationSpecs {
    public static long computeDurationNanos(VectorizedDurationBasedAnimationSpec vectorizedDurationBasedAnimationSpec, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        // Each check throws NullPointerException naming the parameter; the spec itself is not
        // checked here.
        Intrinsics.checkNotNullParameter(animationVector, "initialValue");
        Intrinsics.checkNotNullParameter(animationVector2, "targetValue");
        Intrinsics.checkNotNullParameter(animationVector3, "initialVelocity");
        // Milliseconds are converted to nanoseconds. For example, a delay of 100 and a duration of
        // 300 give 400 * 1000000 = 400000000.
        return (vectorizedDurationBasedAnimationSpec.getDelayMillis() + vectorizedDurationBasedAnimationSpec.getDurationMillis()) * 1000000L;
    }

    public static long durationNanos(VectorizedDurationBasedAnimationSpec vectorizedDurationBasedAnimationSpec, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        // Same result as computeDurationNanos for the same arguments.
        return computeDurationNanos(vectorizedDurationBasedAnimationSpec, animationVector, animationVector2, animationVector3);
    }

    public static AnimationVector getVelocityVector(VectorizedDurationBasedAnimationSpec vectorizedDurationBasedAnimationSpec, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        return dv7.a(vectorizedDurationBasedAnimationSpec, animationVector, animationVector2, animationVector3);
    }

    public static boolean hasFiniteDuration(VectorizedDurationBasedAnimationSpec vectorizedDurationBasedAnimationSpec) {
        return fv7.a(vectorizedDurationBasedAnimationSpec);
    }
}
