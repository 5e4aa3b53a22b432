/*
 * Runnable that forwards a provider-enabled event (mode 0) or a provider-disabled event (any other
 * mode) for one provider name to the listener of an ExecutorLocationListener's delegate. The
 * delegate is read when run executes, not at construction. If it has been set to null by then, the
 * event is silently dropped.
 */
package unnamed;

public final class ProviderStateNotifier implements Runnable {

    public final  int mode;
    public final  ExecutorLocationListener holder;
    public final  String provider;

    @Override // java.lang.Runnable
    public final void run() {

        switch (this.mode) {

            case 0: {

                ExecutorLocationListener listener = this.holder;
                FlushListenerHolder state = listener.delegate;
                if (state != null) {
                    state.listener.onProviderEnabled(this.provider);
                }

                return;

            }

            default: {

                ExecutorLocationListener listener = this.holder;
                FlushListenerHolder state = listener.delegate;
                if (state != null) {
                    state.listener.onProviderDisabled(this.provider);
                }

                return;
            }
        }
    }

    public ProviderStateNotifier(ExecutorLocationListener holder, String provider, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.provider = provider;
    }
}
