/*
 * Observer that passes values and errors to two caller-given ValueConsumer callbacks and keeps its
 * upstream Disposable2 in its own AtomicReference value. Once that value is
 * DisposableHelper.DISPOSED, onNext and onComplete do nothing. A failing onNext callback cancels
 * the upstream and is routed into onError.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver2 extends AtomicReference implements Observer2, Disposable2 {

    public final ValueConsumer onNextAction;
    public final ValueConsumer onErrorAction;
    public final EmptyAction onCompleteAction;
    public final ValueConsumer onSubscribeAction;

    public CallbackObserver2(ValueConsumer onNext, ValueConsumer onError) {
        this.onNextAction = onNext;
        this.onErrorAction = onError;
        // Only the next and error callbacks come from the caller; the complete action and the
        // subscribe consumer use ThemeUtils' shared empty values.
        EmptyAction emptyAction = ThemeUtils.EMPTY_ACTION;
        ErrorConsumer errorConsumer = ThemeUtils.EMPTY_CONSUMER;
        this.onCompleteAction = emptyAction;
        this.onSubscribeAction = errorConsumer;
    }

    @Override
    public final void onNext(Object t) {
        if (isDisposed()) {
            return;
        }
        try {
            this.onNextAction.accept(t);
        } catch (Throwable e) {
            AppUtils.rethrowIfFatal(e);
            ((Disposable2) get()).dispose();
            onError(e);
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.a(this);
    }

    @Override
    public final void onError(Throwable e) {
        if (!isDisposed()) {
            // The observer is marked disposed before the callback runs, so a later onNext or
            // onComplete is ignored and a later onError only reaches reportError.
            lazySet(DisposableHelper.DISPOSED);
            try {
                this.onErrorAction.accept(e);
                return;
            } catch (Throwable e2) {
                AppUtils.rethrowIfFatal(e2);
                // The original error and the callback's failure are reported together.
                AppUtils3.reportError(new CompositeException(e, e2));
                return;
            }
        }
        // An error that arrives after disposal is reported rather than dropped.
        AppUtils3.reportError(e);
    }

    @Override
    public final void onComplete() {
        if (isDisposed()) {
            return;
        }
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onCompleteAction.getClass();
        } catch (Throwable e) {
            AppUtils.rethrowIfFatal(e);
            AppUtils3.reportError(e);
        }
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        // The subscribe consumer runs, receiving this observer, only when DisposableHelper.j
        // returns true for the incoming disposable.
        if (DisposableHelper.j(this, d)) {
            try {
                this.onSubscribeAction.accept(this);
            } catch (Throwable e) {
                AppUtils.rethrowIfFatal(e);
                d.dispose();
                onError(e);
            }
        }
    }

    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
