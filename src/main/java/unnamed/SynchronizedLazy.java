/*
 * Computes a value once, on first request, and caches it; DownloadQueueConfig.UNSET marks the
 * not-yet-computed state. getValue reads the volatile field without locking and takes the lock
 * only while the marker is still there. It checks again inside the lock, so concurrent callers run
 * the initializer at most once, and the initializer is dropped afterwards. Serialization writes an
 * already-initialized lazy instead, which forces the value first.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class SynchronizedLazy implements Lazy, Serializable {
    public volatile Object _value;
    public Function0 initializer;
    public final Object lock;

    public SynchronizedLazy(Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this._value = DownloadQueueConfig.UNSET;
        this.lock = this;
    }

    private final Object writeReplace() {
        return new kotlin.InitializedLazyImpl(getValue());
    }

    @Override
    public final Object getValue() {
        Object obj;
        Object obj2 = this._value;
        if (obj2 != DownloadQueueConfig.UNSET) {
            return obj2;
        }
        Object obj3 = this.lock;
        synchronized (obj3) {
            obj = this._value;
            if (obj == DownloadQueueConfig.UNSET) {
                Function0 function0 = this.initializer;
                Intrinsics.checkNotNull(function0);
                // If this throws, _value stays UNSET and the initializer is kept, so the next
                // getValue tries again.
                obj = function0.invoke();
                this._value = obj;
                this.initializer = null;
            }
        }
        return obj;
    }

    @Override
    public final boolean isInitialized() {
        return this._value != DownloadQueueConfig.UNSET;
    }

    @Override
    public final String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
