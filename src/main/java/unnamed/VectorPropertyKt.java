/*
 * A property hook for vector graphics that checks the property is not null and returns the given
 * value unchanged; the config has no effect on the result.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.VectorConfig;
import androidx.compose.ui.graphics.vector.VectorProperty;

public abstract class VectorPropertyKt {
    public static Object applyProperty(VectorConfig vectorConfig, VectorProperty vectorProperty, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vectorProperty, "property");
        return value;
    }

    /**
     * Variant for default arguments with the same behavior; it passes its arguments straight to
     * applyProperty.
     */
    public static Object applyPropertyDefault(VectorConfig vectorConfig, VectorProperty vectorProperty, Object value) {
        return applyProperty(vectorConfig, vectorProperty, value);
    }
}
