/*
 * One-argument Kotlin predicate, shared through INSTANCE, that tests whether a sidecar display
 * feature's type is 1 or 2 and returns the answer boxed as a Boolean.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FoldFeaturePredicate extends Lambda implements Function1 {
    public static final FoldFeaturePredicate INSTANCE = new FoldFeaturePredicate(1);

    public FoldFeaturePredicate(int i) {
        super(i);
    }

    public final Boolean hasSupportedType(SidecarDisplayFeature sidecarDisplayFeature) {
        // A null feature throws here, and the cast in invoke throws ClassCastException for any
        // other kind of argument.
        Intrinsics.checkNotNullParameter(sidecarDisplayFeature, "$this$require");
        return Boolean.valueOf(sidecarDisplayFeature.getType() == 1 || sidecarDisplayFeature.getType() == 2);
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        return hasSupportedType((SidecarDisplayFeature) obj);
    }
}
