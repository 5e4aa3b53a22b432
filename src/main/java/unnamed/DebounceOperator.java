/*
 * Debounce operator: each subscriber's observer is wrapped in a SerializingObserver and then in a
 * DebounceObserver with a fixed window of 500 units of the given time unit, using a new worker
 * from the scheduler. That chain then subscribes to the upstream.
 */
package unnamed;

import io.reactivex.Observable;
import java.util.concurrent.TimeUnit;

public final class DebounceOperator extends BaseWrapper {

    public final long debounceMillis = 500;
    public final TimeUnit timeUnit;
    public final Scheduler scheduler;

    public DebounceOperator(ObservableOperator upstream, Scheduler scheduler, TimeUnit timeUnit) {
        super(upstream);
        this.timeUnit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Observer2 observer) {
        SerializingObserver debounceObserver = new SerializingObserver(observer);
        DebounceObserver debouncer = new DebounceObserver(debounceObserver, this.debounceMillis, this.timeUnit, this.scheduler.createWorker());
        ((Observable) this.delegate).subscribe(debouncer);
    }
}
