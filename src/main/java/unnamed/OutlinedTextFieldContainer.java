/*
 * A Compose content lambda taking a Composer and a changed mask that draws
 * OutlinedTextFieldDefaults.ContainerBox from the stored enabled, isError, interaction source,
 * colors and shape. Both kinds run the same body and differ only in trace key and label; kind 0
 * uses one and every other kind the other. The three changedFlags fields are bit sets whose
 * three-bit groups are moved into the mask passed to ContainerBox.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OutlinedTextFieldContainer extends Lambda implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final boolean isError;
    public final MutableInteractionSource interactionSource;
    public final TextFieldColors colors;
    public final Shape shape;
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    public OutlinedTextFieldContainer( boolean enabled,  boolean isError,  MutableInteractionSource interactionSource,  TextFieldColors colors,  Shape shape,  int changedFlags,  int changedFlags2,  int changedFlags3, int kind) {
        super(2);
        this.kind = kind;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke( Object obj, Object obj2) {
        Composer composer;
        switch (this.kind) {
            case 0:
                composer = (Composer)obj;
                int intValue = ((Number)obj2).intValue();
                // The body is skipped only when the changed value masked with 11 equals exactly 2
                // and the composer allows skipping; e.g. 2 or 6 can skip, while 3 or 0 always run
                // the body.
                if ((intValue & 11) != 2 || !composer.getSkipping()) {
                    // Trace start and end are each guarded by isTraceInProgress, so no trace calls
                    // are made while tracing is off.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2108828640, intValue, -1, "androidx.compose.material3.OutlinedTextField.<anonymous>.<anonymous>.<anonymous> (OutlinedTextField.kt:215)");
                    }
                    // The mask moves bits 10 to 12 of changedFlags to bits 1 to 3, bits 10 to 12
                    // of changedFlags2 to bits 4 to 6, and bits 1 to 3, 7 to 9 and 4 to 6 of
                    // changedFlags3 to bits 7 to 9, 10 to 12 and 13 to 15, plus a fixed constant;
                    // e.g. changedFlags 7168 contributes 14.
                    OutlinedTextFieldDefaults.INSTANCE.ContainerBox_nbWgWpA(this.enabled, this.isError, this.interactionSource, this.colors, this.shape, 0.0f, 0.0f, composer, ((this.changedFlags >> 9) & 14) | 12582912 | ((this.changedFlags2 >> 6) & 112) | (((this.changedFlags3) << 6) & 896) | (((this.changedFlags3) << 3) & 7168) | (((this.changedFlags3) << 9) & 57344), 96);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer)obj;
                intValue = ((Number)obj2).intValue();
                if ((intValue & 11) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(255570733, intValue, -1, "androidx.compose.material3.OutlinedTextField.<anonymous>.<anonymous>.<anonymous> (OutlinedTextField.kt:374)");
                    }
                    OutlinedTextFieldDefaults.INSTANCE.ContainerBox_nbWgWpA(this.enabled, this.isError, this.interactionSource, this.colors, this.shape, 0.0f, 0.0f, composer, ((this.changedFlags >> 9) & 14) | 12582912 | ((this.changedFlags2 >> 6) & 112) | (((this.changedFlags3) << 6) & 896) | (((this.changedFlags3) << 3) & 7168) | (((this.changedFlags3) << 9) & 57344), 96);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
