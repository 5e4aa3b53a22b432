package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PlacementLambda extends Lambda implements Function1 {
    /**
     * Shared instance. Arity 1 matches the single argument invoke takes, and invoke places
     * nothing.
     */
    public static final PlacementLambda INSTANCE = new PlacementLambda(1);

    @Override
    public final Object invoke(Object object) {
        Placeable.PlacementScope invoke = (Placeable.PlacementScope) object;
        Intrinsics.checkNotNullParameter(invoke, "$this$invoke");
        return Unit.INSTANCE;
    }

    public PlacementLambda(int arity) {
        super(arity);
    }
}
