/*
 * A stored recomposition body that draws one Material 3 text field again from a saved copy of all
 * its arguments. It is built with every argument of the original call plus its change masks and
 * default mask. invoke takes a Composer and a number and repeats the call. index 0 selects
 * OutlinedTextField, and any other index selects TextField.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

/**
 * Arity-2 Lambda, so it fits BinaryFunction callers that pass a Composer and an int.
 */
public final class TextFieldComposable extends Lambda implements BinaryFunction {
    public final int index;
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final BinaryFunction label;
    public final BinaryFunction placeholder;
    public final BinaryFunction leadingIcon;
    public final BinaryFunction trailingIcon;
    public final BinaryFunction supportingText;
    public final boolean isError;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final TextFieldColors colors;
    /**
     * changed, changed1 and changed2 are the change-tracking bitmasks of the original call, spread
     * over three ints because each int covers only a limited number of parameters; defaultMask
     * marks which parameters used their defaults.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaultMask;

    public TextFieldComposable(TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, BinaryFunction label, BinaryFunction placeholder, BinaryFunction leadingIcon, BinaryFunction trailingIcon, BinaryFunction supportingText, boolean isError, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, int changed, int changed1, int changed2, int defaultMask, int index) {
        super(2);
        this.index = index;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.isError = isError;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaultMask = defaultMask;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.index) {
            case 0: {
                ((Number) obj2).intValue();
                // ORing in 1 sets the lowest bit of the first mask, which the Compose runtime
                // reads as a forced call; the other two masks get no extra bit before conversion.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
                // Every stored argument is passed back in the original order, with the composer
                // and the three converted masks placed after colors, and defaultMask last.
                OutlinedTextFieldKt.OutlinedTextField(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.supportingText, this.isError, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.interactionSource, this.shape, this.colors, composer, updateChangedFlags, updateChangedFlags1, updateChangedFlags2, this.defaultMask);
                return Unit.INSTANCE;
            }
            // Every index other than 0 takes the filled TextField path, with the same mask
            // handling as the outlined case.
            default: {
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
                TextFieldKt.TextField(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.supportingText, this.isError, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.interactionSource, this.shape, this.colors, composer, updateChangedFlags, updateChangedFlags1, updateChangedFlags2, this.defaultMask);
                return Unit.INSTANCE;
            }
        }
    }
}
