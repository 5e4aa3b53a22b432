/*
 * Lets an AnimatedVisibilityScope also serve as an AnimatedContentScope. The constructor stores
 * the wrapped scope, and both overridden members pass their work straight to it. Enter/exit
 * modifiers and the transition therefore come from that scope unchanged.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatedScopeDelegate implements AnimatedContentScope, AnimatedVisibilityScope {

    public final AnimatedVisibilityScope visibilityScope;

    public AnimatedScopeDelegate(AnimatedVisibilityScope animatedVisibilityScope) {
        // A null scope is rejected here through Kotlin's parameter check, so the forwarding
        // methods never see null.
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "animatedVisibilityScope");
        this.visibilityScope = animatedVisibilityScope;
    }

    @Override
    public final Modifier animateEnterExit(Modifier modifier, EnterTransition enter, ExitTransition exit, String label) {
        // The receiver modifier is reported as "<this>" because the method mirrors a Kotlin
        // extension function.
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(enter, "enter");
        Intrinsics.checkNotNullParameter(exit, "exit");
        Intrinsics.checkNotNullParameter(label, "label");
        return this.visibilityScope.animateEnterExit(modifier, enter, exit, label);
    }

    @Override
    public final Transition getTransition() {
        return this.visibilityScope.getTransition();
    }
}
