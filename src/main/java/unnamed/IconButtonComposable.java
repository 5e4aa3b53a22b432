/*
 * Two-argument function that calls a Material 3 filled icon button again with the arguments it
 * captured, so recomposition redraws it with the same parameters. Mode 0 draws FilledIconButton
 * and any other mode draws FilledTonalIconButton. The first argument must be the Composer to draw
 * into and the second must be a Number.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.graphics.Shape;

public final class IconButtonComposable extends Lambda implements BinaryFunction {
    public final int mode;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final IconButtonColors colors;
    public final MutableInteractionSource interactionSource;
    public final BinaryFunction content;
    /**
     * Both masks are passed back to the button on every invoke: changedFlags through
     * updateChangedFlags, and defaultFlags unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public IconButtonComposable(Function0 function0, Modifier m, boolean z, Shape shape2, IconButtonColors iconButtonColors, MutableInteractionSource interactionSource2, BinaryFunction binaryFunction, int changedFlags, int defaultFlags, int mode) {
        // Arity 2 matches invoke's Composer and int arguments.
        super(2);
        this.mode = mode;
        this.onClick = function0;
        this.modifier = m;
        this.enabled = z;
        this.shape = shape2;
        this.colors = iconButtonColors;
        this.interactionSource = interactionSource2;
        this.content = binaryFunction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Setting the lowest bit of the change mask before updateChangedFlags marks the
                // call as forced, so the button redraws instead of skipping when its arguments are
                // unchanged.
                int i = this.changedFlags | 1;
                MutableInteractionSource interactionSource2 = this.interactionSource;
                BinaryFunction binaryFunction = this.content;
                IconButtonKt.FilledIconButton(this.onClick, this.modifier, this.enabled, this.shape, this.colors, interactionSource2, binaryFunction, composer, RecomposeScopeImplKt.updateChangedFlags(i), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer1 = (Composer) obj;
                ((Number) obj2).intValue();
                int i1 = this.changedFlags | 1;
                MutableInteractionSource interactionSource3 = this.interactionSource;
                BinaryFunction binaryFunction1 = this.content;
                IconButtonKt.FilledTonalIconButton(this.onClick, this.modifier, this.enabled, this.shape, this.colors, interactionSource3, binaryFunction1, composer1, RecomposeScopeImplKt.updateChangedFlags(i1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
