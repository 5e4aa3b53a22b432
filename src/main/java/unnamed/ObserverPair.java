package unnamed;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An RxJava observer made of two callbacks (RxJava's ConsumerSingleObserver): the value goes to
 * the first, an error to the second. It serves a Single (onSuccess) and an Observable (each
 * onNext). A callback that is not an RxJava Consumer but one of the app's one-argument functions
 * (Function1, ValueFunction) is called as such.
 */
public final class ObserverPair<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Observer<T>, Disposable {
    private final Object onSuccess;
    private final Object onError;

    public ObserverPair(Object onSuccess, Object onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @SuppressWarnings("unchecked")
    private static void call(Object callback, Object value) throws Exception {
        if (callback instanceof Consumer) {
            ((Consumer<Object>) callback).accept(value);
        } else if (callback instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1<Object, Object>) callback).invoke(value);
        } else if (callback instanceof ValueFunction) {
            ((ValueFunction) callback).invoke(value);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(T value) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            call(onSuccess, value);
        } catch (Throwable e) {
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onNext(T value) {
        try {
            call(onSuccess, value);
        } catch (Throwable e) {
            get().dispose();
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            call(onError, e);
        } catch (Throwable inner) {
            RxJavaPlugins.onError(new io.reactivex.exceptions.CompositeException(e, inner));
        }
    }

    @Override
    public void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
