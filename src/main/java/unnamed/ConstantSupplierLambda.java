/*
 * Provides two shared zero-argument suppliers. Kind 0 returns Unit.INSTANCE and any other kind
 * returns null, so callers can reuse UNIT_SUPPLIER or NULL_SUPPLIER instead of allocating new
 * ones.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ConstantSupplierLambda extends Lambda implements ValueProvider {
    public static final ConstantSupplierLambda UNIT_SUPPLIER = new ConstantSupplierLambda(0);
    public static final ConstantSupplierLambda NULL_SUPPLIER = new ConstantSupplierLambda(1);
    public final int kind;

    public ConstantSupplierLambda(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
