/*
 * Chooses the size animation spec for each segment of an enter/exit Transition. Entering (PreEnter
 * to Visible) uses the ChangeSize in sizeState.enterSize, and exiting (Visible to PostExit) uses
 * exitSize; any other segment uses DefaultSizeAnimationSpec. When the matching ChangeSize is null,
 * the default spec is returned as well.
 */
package unnamed;

import androidx.compose.animation.ChangeSize;
import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SizeAnimationSpecSelector extends Lambda implements Function1 {
    public final SizeAnimationState $sizeState;

    public SizeAnimationSpecSelector(SizeAnimationState sizeAnimationState) {
        super(1);
        this.$sizeState = sizeAnimationState;
    }

    @Override
    public final Object invoke(Object obj) {
        Transition.Segment segment = (Transition.Segment) obj;
        // A null segment throws here, before either state is read.
        Intrinsics.checkNotNullParameter(segment, "$this$null");
        FiniteAnimationSpec animationSpec = null;
        if (segment.isTransitioningTo(EnterExitState.PreEnter, EnterExitState.Visible)) {
            ChangeSize changeSize = (ChangeSize) this.$sizeState.enterSize.getValue();
            if (changeSize != null) {
                animationSpec = changeSize.getAnimationSpec();
            }
        } else if (segment.isTransitioningTo(EnterExitState.Visible, EnterExitState.PostExit)) {
            ChangeSize changeSize2 = (ChangeSize) this.$sizeState.exitSize.getValue();
            if (changeSize2 != null) {
                animationSpec = changeSize2.getAnimationSpec();
            }
        } else {
            animationSpec = EnterExitTransitionKt.DefaultSizeAnimationSpec;
        }
        return animationSpec == null ? EnterExitTransitionKt.DefaultSizeAnimationSpec : animationSpec;
    }
}
