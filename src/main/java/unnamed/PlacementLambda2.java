/*
 * A stateless layout placement lambda that places nothing: it checks that its PlacementScope
 * argument is not null and returns Unit.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PlacementLambda2 extends Lambda implements Function1 {
    /**
     * One shared instance is enough, because invoke reads no fields.
     */
    public static final PlacementLambda2 INSTANCE = new PlacementLambda2(1);

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Placeable.PlacementScope) obj, "$this$layout");
        return Unit.INSTANCE;
    }

    public PlacementLambda2(int i) {
        super(i);
    }
}
