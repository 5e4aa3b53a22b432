/*
 * Holds every argument of one BasicText call and replays that call when invoked as a two-argument
 * function of a Composer and an int, returning Unit. The text, modifier, style, layout callback,
 * overflow, wrapping and line limits pass through as captured; only the changed flags are adjusted
 * first.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BasicTextComposable extends Lambda implements BinaryFunction {
    public final String text;
    public final Modifier modifier;
    public final TextStyle style;
    public final Function1 onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * super(2) declares the lambda's arity as two, matching invoke(Object, Object).
     */
    public BasicTextComposable(String str, Modifier modifier2, TextStyle textStyle, Function1 function1, int overflow, boolean z, int i, int i2, int i3, int i4) {
        super(2);
        this.text = str;
        this.modifier = modifier2;
        this.style = textStyle;
        this.onTextLayout = function1;
        this.overflow = overflow;
        this.softWrap = z;
        this.maxLines = i;
        this.minLines = i2;
        this.changedFlags = i3;
        this.defaultFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Modifier mod = this.modifier;
        TextStyle style = this.style;
        Function1 onTextLayout = this.onTextLayout;
        // Bit 1 is ORed into the captured changed flags and the result is passed through Compose's
        // updateChangedFlags; the default flags go to BasicText unchanged. E.g. captured flags 6
        // become 7 before the update.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int i = this.defaultFlags;
        BasicTextKt.BasicText_4YKlhWE_2(this.text, mod, style, onTextLayout, this.overflow, this.softWrap, this.maxLines, this.minLines, composer, changed, i);
        return Unit.INSTANCE;
    }
}
