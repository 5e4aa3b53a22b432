/*
 * The placement step of an outlined text field's layout. It captures the measured pieces (text
 * field, label, placeholder, leading and trailing icons, prefix, suffix, supporting text and
 * container), the total width and height, and the padding. When run in a placement scope, it
 * forwards them all to OutlinedTextFieldKt.place. Density and layout direction are read from the
 * captured MeasureScope when placement runs, not at construction.
 */
package unnamed;

import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OutlinedTextFieldLayoutLambda extends Lambda implements Function1 {
    public final int width;
    public final int height;
    public final Placeable textField;
    public final Placeable label;
    public final Placeable placeholder;
    public final Placeable leading;
    public final Placeable trailing;
    public final Placeable prefix;
    public final Placeable suffix;
    public final Placeable supporting;
    public final Placeable container;
    /**
     * Supplies the top, bottom and start paddings that invoke passes to place.
     */
    public final TextFieldPadding paddingValues;
    public final MeasureScope measureScope;

    public OutlinedTextFieldLayoutLambda(int width, int height, Placeable textField,
                                         Placeable label, Placeable placeholder,
                                         Placeable leading, Placeable trailing,
                                         Placeable prefix, Placeable suffix,
                                         Placeable supporting, Placeable container,
                                         TextFieldPadding paddingValues,
                                         MeasureScope measureScope) {
        super(1);
        this.width = width;
        this.height = height;
        this.textField = textField;
        this.label = label;
        this.placeholder = placeholder;
        this.leading = leading;
        this.trailing = trailing;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supporting = supporting;
        this.container = container;
        this.paddingValues = paddingValues;
        this.measureScope = measureScope;
    }

    @Override
    public final Object invoke(Object scope) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) scope;
        // The argument must be the Placeable.PlacementScope that the layout passes in; a null
        // throws from this check.
        Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
        float top = this.paddingValues.paddingTop;
        MeasureScope measureScope = this.measureScope;
        float density = measureScope.getDensity();
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        Placeable supportingPlaceable = this.supporting;
        Placeable containerPlaceable = this.container;
        // Only the top, bottom and start paddings are passed, and the end padding is not read
        // here. The placeables are handed over exactly as captured, with no null checks at this
        // point.
        OutlinedTextFieldKt.place(placementScope, this.width, this.height, this.textField, this.label,
                this.placeholder, this.leading, this.trailing, this.prefix, this.suffix,
                supportingPlaceable, containerPlaceable, top, this.paddingValues.paddingBottom,
                density, layoutDirection, this.paddingValues.paddingStart);
        return Unit.INSTANCE;
    }
}
