/*
 * One Kotlin function object that serves two Compose roles chosen by mode. With mode 0 it fills
 * inspector info, naming a padding modifier and storing the Dp value. With any other mode it acts
 * as an offset lambda that returns a horizontal IntOffset built from the stored value, with no
 * vertical shift.
 */
package unnamed;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OffsetModifierFunction extends Lambda implements Function1 {
    public final int mode; // 0: padding inspector info, otherwise offset
    public final float dp;

    public OffsetModifierFunction(float dp, int mode) {
        super(1);
        this.mode = mode;
        this.dp = dp;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                InspectorInfo inspectorInfo = (InspectorInfo) obj;
                Intrinsics.checkNotNullParameter(inspectorInfo, "$this$$receiver");
                inspectorInfo.setName("padding");
                inspectorInfo.setValue(Dp.box_impl(dp));
                return Unit.a;
            }
            default: {
                Density density = (Density) obj;
                Intrinsics.checkNotNullParameter(density, "$this$offset");
                // The density receiver is only null-checked; the stored value goes straight to
                // AppHelper.roundToIntFloat for x, and y is always 0.
                return IntOffset.box_impl(
                        IntOffsetKt.IntOffset(
                                AppHelper.roundToIntFloat(dp),
                                0
                        )
                );
            }
        }
    }
}
