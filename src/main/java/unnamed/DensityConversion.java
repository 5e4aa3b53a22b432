/*
 * Two-argument Compose lambda that holds one float and, by kind, either converts it to pixels with
 * the given Density or scales the second argument by it.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import kotlin.jvm.internal.Lambda;

public final class DensityConversion extends Lambda implements BinaryFunction {
    public final int kind;
    public final float value;

    /**
     * super(2) declares the lambda's arity of two.
     */
    public DensityConversion(float f, int i) {
        super(2);
        this.kind = i;
        this.value = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Density density = (Density) obj;
                    ((Number) obj2).floatValue();
                    PrimitiveResources.checkNotNullParameter(density, "$this$null");
                    // Kind 0 returns the fixed value converted to pixels by the density.
                    return density.toPx_0680j_4(this.value);
                }
            default:
                {
                    Density density = (Density) obj;
                    float floatValue = ((Number) obj2).floatValue();
                    PrimitiveResources.checkNotNullParameter(density, "$this$null");
                    // For any other kind the density is only null-checked; for example, a value of
                    // 0.5 and an argument of 8 return 4.0.
                    return floatValue * this.value;
                }
        }
    }
}
