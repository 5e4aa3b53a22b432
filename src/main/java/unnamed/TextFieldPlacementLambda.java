/*
 * Placement block of a Material 3 text field layout. It captures every measured part and the
 * measurement state, then places them in one of two ways: with a label, through placeWithLabel,
 * which also gets the label's top and bottom; without one, through placeWithoutLabel, which gets
 * the label start padding instead. In both cases the density comes from the measure scope.
 */
package unnamed;

import androidx.compose.material3.TextFieldKt;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextFieldPlacementLambda extends Lambda implements Function1 {
    /**
     * Null when no label was measured, which selects placeWithoutLabel.
     */
    public final Placeable labelPlaceable;
    public final int labelTop;
    public final MeasureScope measureScope;
    public final int paddingStart;
    public final int paddingTop;
    public final Placeable supportingEnd;
    public final Placeable supportingStart;
    public final Placeable container;
    public final Placeable leadingIcon;
    public final Placeable prefix;
    public final Placeable suffix;
    public final Placeable trailingIcon;
    public final Placeable supportingText;
    /**
     * Shared measurement results, read for singleLine and the label paddings.
     */
    public final TextFieldMeasureState state;

    public TextFieldPlacementLambda(Placeable labelPlaceable, int paddingStart, int paddingTop, Placeable leadingIcon, Placeable prefix, Placeable suffix, Placeable trailingIcon, Placeable supportingStart, Placeable supportingEnd, Placeable container, Placeable supportingText, TextFieldMeasureState state, int labelTop, MeasureScope measureScope) {
        super(1);
        this.labelPlaceable = labelPlaceable;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.leadingIcon = leadingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.trailingIcon = trailingIcon;
        this.supportingStart = supportingStart;
        this.supportingEnd = supportingEnd;
        this.container = container;
        this.supportingText = supportingText;
        this.state = state;
        this.labelTop = labelTop;
        this.measureScope = measureScope;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$layout");
        // A MeasureScope is a Density, so the scope's pixel density is read here for both
        // branches.
        Density density = measureScope;
        TextFieldMeasureState state = this.state;
        Placeable labelPlaceable = this.labelPlaceable;
        if (labelPlaceable != null) {
            // singleLine comes from the shared state and is passed on unchanged.
            boolean singleLine = state.singleLine;
            int height = labelPlaceable.getHeight();
            int labelTop = this.labelTop;
            float densityValue = density.getDensity();
            Placeable container = this.container;
            Placeable supportingText = this.supportingText;
            // The label spans labelTop to labelTop plus its height: labelTop 8 with a 20 px label
            // gives 8 to 28.
            TextFieldKt.placeWithLabel(scope, paddingStart, paddingTop, leadingIcon, labelPlaceable, prefix, suffix, trailingIcon, supportingStart, supportingEnd, container, supportingText, singleLine, labelTop, height + labelTop, state.labelTopPadding, densityValue);
        } else {
            boolean singleLine = state.singleLine;
            float densityValue = density.getDensity();
            Placeable container2 = this.container;
            Placeable supportingText2 = this.supportingText;
            // No label top is passed here; the state's labelStartPadding goes last instead.
            TextFieldKt.placeWithoutLabel(scope, paddingStart, paddingTop, leadingIcon, prefix, suffix, trailingIcon, supportingStart, supportingEnd, container2, supportingText2, singleLine, densityValue, state.labelStartPadding);
        }
        return Unit.INSTANCE;
    }
}
