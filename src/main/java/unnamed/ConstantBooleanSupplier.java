/*
 * A zero-argument Kotlin function that returns, on every call, the boxed boolean fixed at
 * construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantBooleanSupplier extends Lambda implements Function0 {
    public final boolean value;

    public ConstantBooleanSupplier(boolean z) {
        super(0);
        this.value = z;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(this.value);
    }
}
