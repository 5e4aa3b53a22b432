/*
 * A two-argument function that, when invoked with a Composer and an int, draws a Material 3 Icon
 * from the stored value. variant selects the Icon overload: 0 treats value as an ImageVector, 1 as
 * an ImageBitmap, and any other number as a Painter. A value of the wrong type for the variant
 * makes the cast throw ClassCastException. Every call passes the stored description, modifier,
 * tint and default flags through unchanged.
 */
package unnamed;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconComposableLambda extends Lambda implements BinaryFunction {
    /**
     * Decides in invoke which Icon overload is called and how value is cast.
     */
    public final int variant;
    public final Object value;
    public final String contentDescription;
    public final Modifier modifier;
    public final long tint;
    public final int changed;
    public final int defaultFlags;

    public IconComposableLambda(Object value, String contentDescription, Modifier modifier, long tint, int changed, int defaultFlags, int variant) {
        // Arity 2 matches invoke(Object, Object).
        super(2);
        this.variant = variant;
        this.value = value;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // changed | 1 sets bit 0 before updateChangedFlags converts the flags for the Icon
                // call; for example, a stored 6 becomes 7.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                IconKt.Icon_ww6aTOc((ImageVector) this.value, this.contentDescription, this.modifier, this.tint, composer, iUpdateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                IconKt.Icon_ww6aTOc_2((ImageBitmap) this.value, this.contentDescription, this.modifier, this.tint, composer2, iUpdateChangedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
            // Any variant other than 0 or 1 lands here, so value must be a Painter.
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                IconKt.Icon_ww6aTOc_3((Painter) this.value, this.contentDescription, this.modifier, this.tint, composer3, iUpdateChangedFlags3, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
