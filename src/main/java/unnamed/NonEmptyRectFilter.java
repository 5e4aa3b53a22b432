/*
 * Predicate over display features, used through one shared instance; invoke(Object) casts its
 * argument and forwards to the typed overload.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NonEmptyRectFilter extends Lambda implements ValueFunction {
    /**
     * Arity 1 matches the one-argument invoke.
     */
    public static final NonEmptyRectFilter INSTANCE = new NonEmptyRectFilter(1);

    // A feature is kept only when its bounds are not empty.
    public final Boolean invoke(SidecarDisplayFeature sidecarDisplayFeature) {
        Intrinsics.checkNotNullParameter(sidecarDisplayFeature, "$this$require");
        // Rejects a rect only when width and height are both zero, so a rect 0 wide and 10 high is
        // kept.
        return Boolean.valueOf(!(sidecarDisplayFeature.getRect().width() == 0 && sidecarDisplayFeature.getRect().height() == 0));
    }

    @Override
    public final Object invoke(Object o) {
        return invoke((SidecarDisplayFeature) o);
    }

    public NonEmptyRectFilter(int i) {
        super(i);
    }
}
