/*
 * Compose semantics lambda that publishes progress bar range info, built from a value, a range and
 * a step count, onto the receiver.
 */
package unnamed;

import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SemanticsProgressBarRange extends Lambda implements SingleArgFunction {
    public final float $value;
    public final ValueRange $valueRange;
    public final int $steps;

    public SemanticsProgressBarRange(float f, ValueRange closedRange, int i) {
        super(1);
        this.$value = f;
        this.$valueRange = closedRange;
        this.$steps = i;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        NullGuards.checkParameter(semanticsPropertyReceiver, "$this$semantics");
        // The boxed value goes through AppHelper.clampToRange with the same range, and
        // ProgressBarRangeInfo gets that float result together with the original range and steps.
        // Unit is returned to satisfy the Kotlin function type.
        SemanticsPropertiesKt.setProgressBarRangeInfo(semanticsPropertyReceiver, new ProgressBarRangeInfo(((Number) AppHelper.clampToRange(Float.valueOf(this.$value), this.$valueRange)).floatValue(), this.$valueRange, this.$steps));
        return Unit.INSTANCE;
    }
}
