/*
 * Captures every argument of a Material 3 chip's content composable so it can be invoked again
 * later with the same values. invoke takes the Composer and an int, ignores the int, forwards the
 * stored label, style, colors, icons, border, padding and flags to ChipKt's content accessor, and
 * returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ChipContentLambda extends Lambda implements BinaryFunction {
    public final long containerColor, borderColor;
    public final long contentColor;
    public final BinaryFunction label, leadingIcon, trailingIcon, avatar;
    public final float borderWidth;
    public final PaddingValues padding;
    public final int changedBits;
    public final TextStyle textStyle;

    public ChipContentLambda(
            final BinaryFunction binaryFunction,
            final TextStyle textStyle,
            final long contentColor,
            final BinaryFunction binaryFunction2,
            final BinaryFunction binaryFunction3,
            final BinaryFunction binaryFunction4,
            final long containerColor,
            final long borderColor,
            final float borderWidth,
            final PaddingValues padding,
            final int changedBits) {
        // Arity 2 matches invoke's Composer and int parameters.
        super(2);
        this.label = binaryFunction;
        this.textStyle = textStyle;
        this.contentColor = contentColor;
        this.leadingIcon = binaryFunction2;
        this.trailingIcon = binaryFunction3;
        this.avatar = binaryFunction4;
        this.containerColor = containerColor;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.padding = padding;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // The lowest bit of the stored changed flags is set before updateChangedFlags, as Compose
        // restart lambdas do when re-running a composable with its saved arguments.
        ChipKt._access$ChipContent_fe0OD_I(this.label, this.textStyle, this.contentColor, this.leadingIcon, this.trailingIcon, this.avatar, this.containerColor, this.borderColor, this.borderWidth, this.padding, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1));
        return Unit.INSTANCE;
    }
}
