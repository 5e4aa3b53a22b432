/*
 * Restart lambda for a Material 3 text field. It stores every argument of one OutlinedTextField or
 * TextField call along with that call's changed and default flag words. When Compose invokes it
 * with a Composer, it calls the same function again. Before that, the three changed words are
 * passed through updateChangedFlags, with bit 0 forced on the first. The second invoke argument is
 * read but not used.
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
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TextFieldLambda extends Lambda implements BinaryFunction {
   // 0 draws an outlined text field, any other value a filled one
   public final int mode;
   /**
    * The value, callbacks, slot lambdas, styling and options below are passed on to the text field
    * call unchanged and in this order.
    */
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
   public final BinaryFunction prefix;
   public final BinaryFunction suffix;
   public final BinaryFunction supportingText;
   public final boolean error;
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
    * Three changed-flag words, one per argument group of the text field call, each rewritten by
    * updateChangedFlags before being passed on.
    */
   public final int changedFlags;
   public final int changedFlags1;
   public final int changedFlags2;
   /**
    * Passed through as is; unlike the changed words, it is not rewritten.
    */
   public final int defaultFlags;

   /**
    * mode comes last in the parameter list and selects the text field variant; changed, changed1,
    * changed2 and defaults become the four flag fields.
    */
   public TextFieldLambda(TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, BinaryFunction label, BinaryFunction placeholder, BinaryFunction leadingIcon, BinaryFunction trailingIcon, BinaryFunction prefix, BinaryFunction suffix, BinaryFunction supportingText, boolean error, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, int changed, int changed1, int changed2, int defaults, int mode) {
      super(2);
      this.mode = mode;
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
      this.prefix = prefix;
      this.suffix = suffix;
      this.supportingText = supportingText;
      this.error = error;
      this.visualTransformation = visualTransformation;
      this.keyboardOptions = keyboardOptions;
      this.keyboardActions = keyboardActions;
      this.singleLine = singleLine;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.interactionSource = interactionSource;
      this.shape = shape;
      this.colors = colors;
      this.changedFlags = changed;
      this.changedFlags1 = changed1;
      this.changedFlags2 = changed2;
      this.defaultFlags = defaults;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int mode = this.mode;
      Composer composer = (Composer)p1;
      switch (mode) {
         case 0: {
            ((Number)p2).intValue();
            // Bit 0 is set only on the first changed word, before the update, and the other two
            // words are updated without it. Example: a stored changedFlags of 0 reaches the call
            // as 1.
            int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags1);
            int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
            Shape fieldShape = shape;
            TextFieldColors fieldColors = colors;
            // Composer comes after colors, followed by the three updated words and defaultFlags,
            // matching the text field function's trailing parameters.
            OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, error, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, fieldShape, fieldColors, composer, updatedChanged, updatedChanged1, updatedChanged2, defaultFlags);
            return Unit.INSTANCE;
         }
         default: {
            ((Number)p2).intValue();
            int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags1);
            int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
            Shape fieldShape = shape;
            TextFieldColors fieldColors = colors;
            // The same arguments and flag handling as mode 0, but the call goes to the filled
            // TextField.
            TextFieldKt.TextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, error, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, fieldShape, fieldColors, composer, updatedChanged, updatedChanged1, updatedChanged2, defaultFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
