package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;

/**
 * Insets modifier that adds a fixed PaddingValues on top of the insets it receives.
 */
public final class PaddingValuesModifier extends BaseInsetsModifier {
    public final PaddingValues paddingValues;

    public PaddingValuesModifier(PaddingValues paddingValues, kn2 inspectorInfo) {
        super(inspectorInfo);
        ma3.m(paddingValues, "paddingValues");
        ma3.m(inspectorInfo, "inspectorInfo");
        this.paddingValues = paddingValues;
    }

    @Override
    public final WindowInsets calculateInsets(WindowInsets modifierLocalInsets) {
        ma3.m(modifierLocalInsets, "modifierLocalInsets");
        // The padding is turned into insets and summed with the incoming ones, so the incoming
        // insets are kept rather than replaced.
        return WindowInsetsKt.add(WindowInsetsKt.asInsets(this.paddingValues), modifierLocalInsets);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode depend only on paddingValues; inspectorInfo plays no part in
        // either.
        return this == obj || ((obj instanceof PaddingValuesModifier) && ma3.g(((PaddingValuesModifier) obj).paddingValues, this.paddingValues));
    }

    @Override
    public final int hashCode() {
        return this.paddingValues.hashCode();
    }
}
