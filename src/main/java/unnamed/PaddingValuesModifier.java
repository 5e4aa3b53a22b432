/*
 * Adds a fixed PaddingValues on top of the insets handed down through the modifier-local chain, so
 * the result grows with both. Equality and hashing depend only on the padding, so two instances
 * with equal padding but different inspector info compare equal.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PaddingValuesModifier extends BaseInsetsModifier {
    public final PaddingValues paddingValues;

    public PaddingValuesModifier(PaddingValues paddingValues, Function1 inspectorInfo) {
        super(inspectorInfo);
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        Intrinsics.checkNotNullParameter(inspectorInfo, "inspectorInfo");
        this.paddingValues = paddingValues;
    }

    @Override
    public final WindowInsets calculateInsets(WindowInsets modifierLocalInsets) {
        Intrinsics.checkNotNullParameter(modifierLocalInsets, "modifierLocalInsets");
        // The padding becomes insets and is added side by side to the inherited ones; for example,
        // 8dp of start padding over 16dp of inherited start inset yields 24dp.
        return WindowInsetsKt.add(WindowInsetsKt.asInsets(this.paddingValues), modifierLocalInsets);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof PaddingValuesModifier) && Intrinsics.areEqual(((PaddingValuesModifier) obj).paddingValues, this.paddingValues));
    }

    @Override
    public final int hashCode() {
        // Kept consistent with equals by hashing the same single field.
        return this.paddingValues.hashCode();
    }
}
