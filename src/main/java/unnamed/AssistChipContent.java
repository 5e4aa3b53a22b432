/*
 * A two-argument Compose lambda that calls a Material 3 chip composable again with the arguments
 * captured at construction. Mode 0 calls ChipKt.AssistChip and any other mode calls
 * ChipKt.ElevatedAssistChip. Both branches take the Composer from the first argument and pass the
 * same onClick, label, modifier, enabled, icons, shape, colors, elevation, border and
 * interactionSource. The changed bitmasks are passed through
 * RecomposeScopeImplKt.updateChangedFlags, and both branches return VoidResult.INSTANCE.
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
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.graphics.Shape;

public final class AssistChipContent extends Lambda implements BinaryFunction {
    public final Function0 onClick;
    public final BinaryFunction label;
    public final Modifier modifier;
    public final boolean enabled;
    public final BinaryFunction leadingIcon;
    public final BinaryFunction trailingIcon;
    public final Shape shape;
    public final ChipColors colors;
    public final ChipElevation elevation;
    public final ChipBorder border;
    public final MutableInteractionSource interactionSource;
    /**
     * First changed bitmask from the original call; invoke sets its 0x1 bit before passing it
     * through updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Second changed bitmask; it goes through updateChangedFlags unaltered.
     */
    public final int changedFlags1;
    /**
     * Default-parameter bitmask, handed to the chip call exactly as captured.
     */
    public final int defaultFlags;
    /**
     * 0 selects AssistChip; every other value selects ElevatedAssistChip.
     */
    public final int mode;


    @Override
    public final Object invoke(final Object p1, final Object p2) {

        switch (mode) {
            case 0: {
                ((Number) p2).intValue();
                // p1 must be the Composer, or the cast throws before the chip is drawn; the
                // argument order must match AssistChip's parameter list exactly.
                ChipKt.AssistChip(
                        this.onClick,
                        this.label,
                        this.modifier,
                        this.enabled,
                        this.leadingIcon,
                        this.trailingIcon,
                        this.shape,
                        this.colors,
                        this.elevation,
                        this.border,
                        this.interactionSource,
                        (Composer) p1,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1),
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1),
                        this.defaultFlags
                );
                return VoidResult.INSTANCE;
            }
            default: {
                ((Number) p2).intValue();
                // Same argument list and flag handling as the mode 0 branch, sent to the elevated
                // variant instead.
                ChipKt.ElevatedAssistChip(
                        this.onClick,
                        this.label,
                        this.modifier,
                        this.enabled,
                        this.leadingIcon,
                        this.trailingIcon,
                        this.shape,
                        this.colors,
                        this.elevation,
                        this.border,
                        this.interactionSource,
                        (Composer) p1,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1),
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1),
                        this.defaultFlags
                );
                return VoidResult.INSTANCE;
            }
        }
    }

    public AssistChipContent(final Function0 onClick, final BinaryFunction label, final Modifier modifier, final boolean enabled, final BinaryFunction leadingIcon, final BinaryFunction trailingIcon, final Shape shape, final ChipColors colors, final ChipElevation elevation, final ChipBorder border, final MutableInteractionSource interactionSource, final int changed, final int changed1, final int defaults, final int mode) {
        // Arity 2 matches invoke(p1, p2).
        super(2);

        this.mode = mode;
        this.onClick = onClick;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.changedFlags = changed;
        this.changedFlags1 = changed1;
        this.defaultFlags = defaults;
    }
}
