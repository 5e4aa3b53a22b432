/*
 * A single shared function of arity 1 that returns its argument unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IdentityFunction extends Lambda implements Function1 {
    public static final IdentityFunction IDENTITY = new IdentityFunction(1);

    @Override
    public final Object invoke(Object value) {
        return value;
    }

    public IdentityFunction(int arity) {
        super(arity);
    }
}
