/*
 * Layout modifier that measures its content at the incoming constraints, drives a deferred
 * transition animation of the container size, and places the content aligned inside whatever size
 * that animation currently reports. The animated-size State is written back to the shared
 * AnimatedContentTransitionScopeImpl on every measure pass, so the scope and this modifier read
 * the same value.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScopeImpl;
import androidx.compose.animation.LayoutModifierWithPassThroughIntrinsics;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.IntSizeKt;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatedSizeModifier
extends LayoutModifierWithPassThroughIntrinsics {
    public final State animatedSize;
    public final AnimatedContentTransitionScopeImpl scope;
    public final Transition.DeferredAnimation sizeAnimation;

    public AnimatedSizeModifier(AnimatedContentTransitionScopeImpl animatedContentTransitionScopeImpl, Transition.DeferredAnimation deferredAnimation, State state) {
        Intrinsics.checkNotNullParameter(deferredAnimation, "sizeAnimation");
        this.scope = animatedContentTransitionScopeImpl;
        this.sizeAnimation = deferredAnimation;
        this.animatedSize = state;
    }

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope measureScope, Measurable measurable, long l) {
        Intrinsics.checkNotNullParameter(measureScope, "$this$measure");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        // The child is measured with the unmodified constraints, so its own size never depends on
        // the animation; only the reported layout size follows the animated value.
        Placeable placeable = measurable.measure_BRTryo0(l);
        Transition.DeferredAnimation deferredAnimation = this.sizeAnimation;
        AnimatedContentTransitionScopeImpl animatedContentTransitionScopeImpl = this.scope;
        // animate is called on every measure with two lambdas built from the scope (one also from
        // this modifier), and returns a State whose IntSize value is read below.
        State state = deferredAnimation.animate(new SizeTransitionLambda(animatedContentTransitionScopeImpl, this), new ContentAlignmentLambda(animatedContentTransitionScopeImpl));
        animatedContentTransitionScopeImpl.setAnimatedSize$animation_release(state);
        // Alignment is always resolved left to right here. Example: a 100x50 child in an animated
        // 200x100 box with a centred alignment gets offset (50, 25).
        long offset = animatedContentTransitionScopeImpl.getContentAlignment$animation_release().align_KFBX0sM(IntSizeKt.IntSize(placeable.getWidth(), placeable.getHeight()), ((IntSize)state.getValue()).unbox_impl(), LayoutDirection.Ltr);
        return MeasureScope.q(measureScope, IntSize.getWidth_impl(((IntSize)state.getValue()).unbox_impl()), IntSize.getHeight_impl(((IntSize)state.getValue()).unbox_impl()), null, new AnimatedPlaceable(placeable, offset), 4, null);
    }
}
