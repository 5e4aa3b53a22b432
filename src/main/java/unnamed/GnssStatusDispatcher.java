/*
 * Sends onStarted (kind 0) or onStopped (any other kind) to the registration's b field, but only
 * while the registration's c field is still the executor captured at construction.
 */
package unnamed;

import androidx.core.location.e;

import java.util.concurrent.Executor;

public final class GnssStatusDispatcher implements Runnable {
    public final int kind;
    public final e registration;
    public final Executor executor;

    public GnssStatusDispatcher(final e registration, final Executor executor, final int kind) {
        this.kind = kind;
        this.registration = registration;
        this.executor = executor;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final e registration = this.registration;
        final Executor executor = this.executor;
        switch (kind) {
            case 0:
                // This is an identity check. If c has since been replaced, for example by another
                // executor or by null, neither callback runs and the runnable does nothing.
                if (registration.c == executor) {
                    registration.b.onStarted();
                    break;
                }
                break;
            default:
                if (registration.c == executor) {
                    registration.b.onStopped();
                    break;
                }
                break;
        }
    }
}
