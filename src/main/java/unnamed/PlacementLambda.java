package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.internal.Intrinsics;

public final class PlacementLambda extends kj3 implements kn2 {
    /**
     * Shared instance. Arity 1 matches the single argument invoke takes, and invoke places
     * nothing.
     */
    public static final PlacementLambda INSTANCE = new PlacementLambda(1);

    @Override
    public final Object invoke(Object object) {
        Placeable.PlacementScope invoke = (Placeable.PlacementScope) object;
        Intrinsics.checkNotNullParameter(invoke, "$this$invoke");
        return yq7.a;
    }

    public PlacementLambda(int arity) {
        super(arity);
    }
}
