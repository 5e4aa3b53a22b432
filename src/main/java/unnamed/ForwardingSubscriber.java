/*
 * Bridges a single-result source to a StreamSubscriber: the result is emitted through onNext, and
 * errors and completion pass straight through. onSubscribe must run before cancel, because it
 * saves the Disposable that cancel disposes and registers this object as the downstream's
 * cancellable. Any count passed to request is ignored.
 */
package unnamed;

public final class ForwardingSubscriber implements ResultObserver, StreamSubscription {
    public Disposable disposable;

    public final StreamSubscriber downstream;

    public ForwardingSubscriber(StreamSubscriber streamSubscriber) {
        this.downstream = streamSubscriber;
    }

    @Override
    public final void cancel() {
        this.disposable.dispose();
    }

    @Override
    public final void request(long count) {
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
        this.downstream.setCancellable(this);
    }

    @Override
    public final void onSuccess(Object value) {
        this.downstream.onNext(value);
    }
}
