/*
 * The placement step for a single child inside a box layout. Measuring code captures the
 * placeable, its measurable, the measure scope, the box width and height, and the alignment. When
 * the layout phase calls invoke with a PlacementScope, the work is handed to BoxKt.placeInBox.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BoxPlacementLambda extends Lambda implements Function1 {
    public final Alignment alignment;
    public final Placeable placeable;
    public final Measurable measurable;
    public final MeasureScope measureScope;
    public final int boxWidth;
    public final int boxHeight;

    public BoxPlacementLambda(Placeable placeable, Measurable measurable, MeasureScope measureScope, int boxWidth, int boxHeight, Alignment alignment) {
        super(1);
        this.alignment = alignment;
        this.placeable = placeable;
        this.measurable = measurable;
        this.measureScope = measureScope;
        this.boxWidth = boxWidth;
        this.boxHeight = boxHeight;
    }

    @Override
    public final Object invoke(Object scope) {
        // The only argument is the layout's placement receiver; an argument of another type throws
        // ClassCastException before the null check runs.
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) scope;
        Intrinsics.checkNotNull(placementScope, "$this$layout");
        // The layout direction is read from the scope when placement runs, not when the lambda is
        // built, so the alignment follows the scope's current direction.
        BoxKt.placeInBox(placementScope, this.placeable, this.measurable, this.measureScope.getLayoutDirection(), this.boxWidth, this.boxHeight, this.alignment);
        return Unit.INSTANCE;
    }
}
