/*
 * Single-value source: subscribers are handed a ValueDisposable holding the value and the
 * observer, and call() returns the same value directly.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class JustValueSource extends FlowAdapter implements Callable {
    public final Object value;

    @Override
    public final Object call() {
        return this.value;
    }

    @Override
    public final void subscribeActual(ValueObserver observer) {
        observer.onSubscribe(new ValueDisposable(this.value, observer));
    }

    public JustValueSource(Object value) {
        this.value = value;
    }
}
