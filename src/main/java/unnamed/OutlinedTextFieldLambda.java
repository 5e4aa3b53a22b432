/*
 * Replays one call to the Compose OutlinedTextFieldLayout. It captures every argument of that
 * call, including two changed-flag words. When the runtime invokes it with a Composer and an int,
 * it passes the stored values in the same order along with that Composer. Nothing is computed
 * beyond adjusting the flag words.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class OutlinedTextFieldLambda extends Lambda implements Function2 {
    public final Modifier modifier;
    public final Function2 innerTextField;
    public final Function3 decorationBox;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 label;
    public final boolean enabled;
    public final float weight;
    public final Function1 interactionSource;
    public final Function2 supportingText;
    public final Function2 placeholder;
    public final PaddingValues contentPadding;
    public final int changedFlags;
    public final int changedFlags2;

    public OutlinedTextFieldLambda(Modifier modifier, Function2 innerTextField, Function3 decorationBox, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 label, boolean enabled, float weight, Function1 interactionSource, Function2 supportingText, Function2 placeholder, PaddingValues paddingValues, int changedFlags, int changedFlags2) {
        // super(2) matches invoke, which takes the Composer and an int.
        super(2);
        this.modifier = modifier;
        this.innerTextField = innerTextField;
        this.decorationBox = decorationBox;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.label = label;
        this.enabled = enabled;
        this.weight = weight;
        this.interactionSource = interactionSource;
        this.supportingText = supportingText;
        this.placeholder = placeholder;
        this.contentPadding = paddingValues;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Modifier modifier2 = this.modifier;
        Function2 innerTextField = this.innerTextField;
        Function3 decorationBox = this.decorationBox;
        Function2 leadingIcon = this.leadingIcon;
        Function2 trailingIcon = this.trailingIcon;
        Function2 prefix = this.prefix;
        Function2 suffix = this.suffix;
        Function2 label = this.label;
        boolean enabled = this.enabled;
        float weight = this.weight;
        Function1 interactionSource = this.interactionSource;
        Function2 supportingText = this.supportingText;
        Function2 placeholder = this.placeholder;
        PaddingValues paddingValues = this.contentPadding;
        Composer composer2 = composer;
        // Bit 0 is set on the first flag word before it goes through updateChangedFlags, while the
        // second word goes through unmodified; for example, changedFlags 6 becomes 7 before the
        // update.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // Argument order must match the layout function's parameters exactly. The many raw
        // Function2 values would be accepted in the wrong slots without any compile error.
        OutlinedTextFieldKt.OutlinedTextFieldLayout(modifier2, innerTextField, decorationBox, leadingIcon, trailingIcon, prefix, suffix, label, enabled, weight, interactionSource, supportingText, placeholder, paddingValues, composer2, updatedFlags, updatedFlags2);
        return Unit.INSTANCE;
    }
}
