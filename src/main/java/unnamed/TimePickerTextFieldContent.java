/*
 * Compose content lambda for a time picker's text field that wraps the given inner content in an
 * outlined text field decoration box. invoke unpacks the content, the Composer and the changed
 * flags. When the flags and the composer show nothing to redraw, it skips its group. Otherwise it
 * calls OutlinedTextFieldDefaults.DecorationBox with the captured value's text, interaction source
 * and colors, zero content padding, and a composable lambda built around DecorationLambda(11,
 * ...).
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimePickerTextFieldContent extends Lambda implements Function3 {
    public final TextFieldColors colors;
    public final MutableInteractionSource interactionSource;
    public final TextFieldValue value;

    public TimePickerTextFieldContent(TextFieldValue value, MutableInteractionSource interactionSource, TextFieldColors colors) {
        super(3);
        this.value = value;
        this.interactionSource = interactionSource;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object contentArg, Object composerArg, Object changedArg) {
        BinaryFunction content = (BinaryFunction) contentArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(content, "it");
        // When the bits under mask 14 carry no change information for content, the composer is
        // asked, and 4 marks content as changed while 2 marks it as unchanged.
        if ((changed & 14) == 0) {
            changed |= composer.changedInstance(content) ? 4 : 2;
        }
        // The group is skipped only when the masked bits equal exactly 18 and the composer is
        // skipping. For example, changed 18 gives 18 & 91 = 18 and can skip, while changed 2 gives
        // 2 and runs the body.
        if ((changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // traceEventStart and traceEventEnd each run only while tracing is in progress, so the
            // two calls stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2133555260, changed, -1, "androidx.compose.material3.TimePickerTextField.<anonymous>.<anonymous>.<anonymous> (TimePicker.kt:1446)");
            }

            OutlinedTextFieldDefaults textFieldDefaults = OutlinedTextFieldDefaults.INSTANCE;
            String text = this.value.getText();
            VisualTransformation noTransformation = VisualTransformation.Companion.getNone();
            PaddingValues contentPadding = PaddingKt.PaddingValues_0680j_4(Dp.constructor_impl(0));
            ComposableLambda composableLambda = ComposableLambdaKt.composableLambda(composer, -968963953, true, new DecorationLambda(11, this.interactionSource, this.colors));
            MutableInteractionSource source = this.interactionSource;
            TextFieldColors textFieldColors = this.colors;
            // (changed << 3 & 112) shifts content's change bits from bits 1 to 3 up to bits 4 to
            // 6, the slot of DecorationBox's second parameter. The remaining numeric arguments are
            // fixed flags.
            textFieldDefaults.DecorationBox(text, content, true, true, noTransformation, source, false, null, null, null, null, null, null, null, textFieldColors, contentPadding, composableLambda, composer, (changed << 3 & 112) | 224640, 14352384, 16320);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
