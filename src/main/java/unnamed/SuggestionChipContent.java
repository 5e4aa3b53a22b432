/*
 * Holds every argument of one suggestion chip call so the call can be run again later with a given
 * Composer. Mode 0 repeats an ElevatedSuggestionChip call and any other mode repeats a
 * SuggestionChip call. Both pass the stored arguments in the same order they were captured.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipBorder;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.graphics.Shape;

public final class SuggestionChipContent extends Lambda implements Function2 {
    public final int mode;
    public final Function2 trailingIcon;
    public final ChipElevation elevation;
    public final ChipColors colors;
    public final MutableInteractionSource interactionSource;
    public final ChipBorder border;
    public final Shape shape;
    /**
     * Changed flags from the original call; invoke sets their lowest bit and passes them through
     * updateChangedFlags before each reuse.
     */
    public final int changedFlags;
    public final Function2 leadingIcon;
    public final Function0 label;
    /**
     * Default flags, handed to the chip unchanged on every call.
     */
    public final int defaultFlags;
    public final boolean enabled;
    public final Modifier modifier;

    public SuggestionChipContent(Function0 label, Function2 leadingIcon, Modifier modifier, boolean enabled,
                                 Function2 trailingIcon, Shape shape, ChipColors chipColors, ChipElevation chipElevation,
                                 ChipBorder border, MutableInteractionSource interactionSource, int changedFlags, int defaultFlags, int mode) {
        super(2);
        this.mode = mode;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.modifier = modifier;
        this.enabled = enabled;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.colors = chipColors;
        this.elevation = chipElevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Example: mode 0 draws an ElevatedSuggestionChip, while mode 1 or 2 goes to the default
        // branch and draws a plain SuggestionChip.
        switch (this.mode) {
            case 0: {
                ((Number) changedArg).intValue();
                // Flags are recomputed from the stored changedFlags on each call, so repeated
                // invocations pass the same value.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ChipBorder border = this.border;
                MutableInteractionSource interactionSource = this.interactionSource;
                ChipKt.ElevatedSuggestionChip(this.label, this.leadingIcon, this.modifier, this.enabled, this.trailingIcon, this.shape, this.colors, this.elevation, border, interactionSource, composer, flags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                ((Number) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ChipBorder border = this.border;
                MutableInteractionSource interactionSource = this.interactionSource;
                ChipKt.SuggestionChip(this.label, this.leadingIcon, this.modifier, this.enabled, this.trailingIcon, this.shape, this.colors, this.elevation, border, interactionSource, composer, flags, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
