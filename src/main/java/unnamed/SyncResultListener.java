package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * An event stream that passes each value to its current subscribers (an RxJava PublishSubject).
 * The keep-update worker collects the ends of a pass's parts through it (report / onResult /
 * onSyncFailed with a DownloadItem); the download notifications travel through another one.
 */
public final class SyncResultListener extends Subject<Object> {

    private final Subject<Object> subject = PublishSubject.create().toSerialized();

    /** A part ended (or any event of the stream). */
    public void report(Object item) {
        subject.onNext(item);
    }

    /** The same as report (the name the keep-update result handler uses). */
    public void onResult(Object item) {
        report(item);
    }

    /** A part failed; it still counts as ended (the worker already recorded the failure). */
    public void onSyncFailed(Object item) {
        report(item);
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(Object value) {
        subject.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }

    @Override
    public boolean hasObservers() {
        return subject.hasObservers();
    }

    @Override
    public boolean hasThrowable() {
        return subject.hasThrowable();
    }

    @Override
    public boolean hasComplete() {
        return subject.hasComplete();
    }

    @Override
    public Throwable getThrowable() {
        return subject.getThrowable();
    }
}
