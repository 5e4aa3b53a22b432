/*
 * Builds the modifier that draws a text field's indicator line. When invoked with a modifier, a
 * composer and change flags, it opens a replaceable group and gets an animated border stroke from
 * the enabled, error, interaction and thickness settings. It then returns a modifier that draws
 * that stroke. The group opened at the start must be closed before returning, and trace events are
 * emitted only while a trace is in progress.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaultsKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class IndicatorLineModifier extends Lambda implements Function3 {
    public final boolean enabled;
    public final boolean isError;
    public final InteractionSource interactionSource;
    public final TextFieldColors colors;
    public final float focusedThickness;
    public final float unfocusedThickness;

    public IndicatorLineModifier(boolean z, boolean z2, InteractionSource interactionSource, TextFieldColors textFieldColors, float f, float f2) {
        super(3);
        this.enabled = z;
        this.isError = z2;
        this.interactionSource = interactionSource;
        this.colors = textFieldColors;
        this.focusedThickness = f;
        this.unfocusedThickness = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        // The helper's return value becomes the change flags, and the same key -891038934 is
        // passed to the trace start so that the two match.
        int changed = ComposeGroupHelper.startGroup((Number) obj3, modifier, "$this$composed", composer, -891038934);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-891038934, changed, -1, "androidx.compose.material3.TextFieldDefaults.indicatorLine.<anonymous> (TextFieldDefaults.kt:139)");
        }
        // Reading getValue from this State below ties the composition to the animated stroke, so
        // it recomposes as the stroke changes.
        State animateBorderStrokeAsState = TextFieldDefaultsKt._access$animateBorderStrokeAsState_NuRrP5Q(this.enabled, this.isError, this.interactionSource, this.colors, this.focusedThickness, this.unfocusedThickness, composer, 0);
        // Built on Modifier.Companion, not on the incoming modifier, so the result carries only
        // the indicator drawing.
        Modifier drawIndicatorLine = TextFieldKt.drawIndicatorLine(Modifier.Companion, (BorderStroke) animateBorderStrokeAsState.getValue());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Must pair with the group started at the top; otherwise the composer's groups are left
        // unbalanced.
        composer.endReplaceableGroup();
        return drawIndicatorLine;
    }
}
