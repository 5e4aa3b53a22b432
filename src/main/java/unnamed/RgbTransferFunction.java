/*
 * Wraps a Compose Rgb colour space's original transfer functions with clamping to component 0's
 * min and max values. Mode 0 clamps the input first and then applies the EOTF; any other mode
 * applies the OETF and clamps its output. The range of only the first component is ever consulted.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.Rgb;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RgbTransferFunction extends Lambda implements Function1 {
    public final int mode; // 0: EOTF, otherwise OETF
    public final Rgb rgb;

    public RgbTransferFunction(Rgb rgb, int mode) {
        super(1);
        this.mode = mode;
        this.rgb = rgb;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                double doubleValue = ((Number) obj).doubleValue();
                Rgb rgb = this.rgb;
                return rgb.getEotfOrig$ui_graphics_release().invoke(AppHelper.coerceIn(doubleValue, rgb.getMinValue(0), rgb.getMaxValue(0)));
            }
            default: {
                double doubleValue = ((Number) obj).doubleValue();
                Rgb rgb = this.rgb;
                return AppHelper.coerceIn(rgb.getOetfOrig$ui_graphics_release().invoke(doubleValue), rgb.getMinValue(0), rgb.getMaxValue(0));
            }
        }
    }
}
