/*
 * Emits one fixed value: each subscriber receives an EmitValueAction carrying the stored value,
 * and call() returns that same value synchronously.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ConstantSingle extends EmitterBase implements Callable {
    public final Object value;

    public ConstantSingle(Object value) {
        this.value = value;
    }

    @Override
    public final void subscribeTo(ze2 subscriber) {
        subscriber.c(new EmitValueAction(subscriber, this.value));
    }

    @Override
    public final Object call() {
        return this.value;
    }
}
