/*
 * Turns a response stream into a stream of ResultWrapper items: each response and the terminal
 * error are both sent downstream through onNext, and after a delivered error the stream completes
 * normally. onSubscribe and onComplete pass straight through.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

public final class ResponseObserverWrapper implements Observer2 {
    public final Observer2 downstream;

    public ResponseObserverWrapper(Observer2 observer2) {
        this.downstream = observer2;
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        Observer2 observer2 = this.downstream;
        // If building or delivering the error item throws, that throwable goes to downstream
        // onError and onComplete is skipped; if onError throws too, fatal errors are rethrown and
        // others are reported together as a CompositeException.
        try {
            if (th == null) {
                throw new NullPointerException("error == null");
            }
            observer2.onNext(new ResultWrapper(0, null, th));
        } catch (Throwable th2) {
            try {
                observer2.onError(th2);
            } catch (Throwable th3) {
                AppUtils.rethrowIfFatal(th3);
                ErrorReporter.reportError(new CompositeException(th2, th3));
            }
            return;
        }
        // Reached only after the error item was delivered.
        observer2.onComplete();
    }

    @Override
    public final void onNext(Object obj) {
        Result2 result2 = (Result2) obj;
        // A null response is rejected before anything reaches the downstream.
        if (result2 == null) {
            throw new NullPointerException("response == null");
        }
        this.downstream.onNext(new ResultWrapper(0, result2, null));
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        this.downstream.onSubscribe(disposable);
    }
}
