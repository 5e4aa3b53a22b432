/*
 * Observable operator whose mode decides how operand is used at subscribe time. Mode 0 runs a
 * TaskRunnable on the TaskScheduler operand. Mode 1 subscribes the delegate through a
 * ScheduledSubscriber on that scheduler. Any other mode subscribes the delegate through a
 * ZipSubscriber with the TransformFunction operand.
 */
package unnamed;

import io.reactivex.Observable;

public final class ObservableOperator extends BaseWrapper {
    public final int mode;
    public final Object operand;

    public ObservableOperator(StreamSource source, Object operand, int mode) {
        super(source);
        this.mode = mode;
        this.operand = operand;
    }

    @Override
    public final void subscribeActual(Observer2 observer) {
        switch (this.mode) {
            case 0:
                SubscriberProxy subscriber = new SubscriberProxy(observer);
                // onSubscribe runs before scheduling, so the observer holds the proxy before the
                // task can run; the scheduled disposable is then attached to it.
                observer.onSubscribe(subscriber);
                DisposableUtils.attach(subscriber, ((TaskScheduler) this.operand).scheduleDirect(new TaskRunnable(1, this, subscriber)));
                break;
            case 1:
                ScheduledSubscriber subscriber2 = new ScheduledSubscriber(observer, (TaskScheduler) this.operand);
                ((Observable) this.delegate).subscribe(subscriber2);
                break;
            default:
                ZipSubscriber subscriber3 = new ZipSubscriber(observer, (TransformFunction) this.operand);
                ((Observable) this.delegate).subscribe(subscriber3);
                break;
        }
    }
}
