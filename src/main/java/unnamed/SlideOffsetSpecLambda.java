/*
 * Chooses the animation spec for a slide offset from the current enter/exit segment. Entering
 * (PreEnter to Visible) uses slideIn's spec, and exiting (Visible to PostExit) uses slideOut's
 * spec. A missing slide or spec, or any other segment, falls back to DefaultOffsetAnimationSpec.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.Slide;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SlideOffsetSpecLambda extends Lambda implements Function1 {

    public final AnimationHolder slideSpecs;

    public SlideOffsetSpecLambda(AnimationHolder slideSpecs) {
        super(1);
        this.slideSpecs = slideSpecs;
    }

    @Override
    public final Object invoke(Object obj) {
        Transition.Segment segment = (Transition.Segment) obj;
        EnterExitState preEnter = EnterExitState.PreEnter;
        EnterExitState visible = EnterExitState.Visible;
        AnimationHolder convert = slideSpecs;
        FiniteAnimationSpec animationSpec;
        if (segment.isTransitioningTo(preEnter, visible)) {
            // Reads the holder's current slideIn value on every call, so a changed slide takes
            // effect on the next segment.
            Slide slide = (Slide) convert.slideIn.getValue();
            if (slide != null) {
                animationSpec = slide.getAnimationSpec();
                // A slide with no spec of its own still falls through to the default.
                if (animationSpec != null) {
                    return animationSpec;
                }
            }
            animationSpec = EnterExitTransitionKt.DefaultOffsetAnimationSpec;
        } else if (segment.isTransitioningTo(
                visible, EnterExitState.PostExit)) {
            Slide slide = (Slide) convert.slideOut.getValue();
            if (slide != null) {
                animationSpec = slide.getAnimationSpec();
                if (animationSpec != null) {
                    return animationSpec;
                }
            }
            animationSpec = EnterExitTransitionKt.DefaultOffsetAnimationSpec;
        } else {
            animationSpec = EnterExitTransitionKt.DefaultOffsetAnimationSpec;
        }
        return animationSpec;
    }
}
