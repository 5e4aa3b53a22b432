/*
 * Sends a failed look-up to the listener's error path; ApiResultConsumer receives the listener and
 * the mode.
 */
package unnamed;

import ir.privazo.repository.model.api.ApiRepository;

/** The success (mode 0) or error (mode 1) half of ApiRepository.lookup's subscription. */
public final class LookupObserver extends ApiResultConsumer {
    public final ApiRepository repository;

    public LookupObserver(ApiRepository repository, LookupResultListener listener, int mode) {
        super(listener, mode);
        this.repository = repository;
    }

    /**
     * Casts the listener to LookupResultListener and hands it the throwable; the message is not
     * used.
     */
    @Override
    protected void fail(Throwable t, String message) {
        ((LookupResultListener) listener).onError(t);
    }
}
