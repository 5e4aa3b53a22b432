/*
 * Wraps an upstream source and, on each subscribe, places a subscriber chosen by kind between it
 * and the observer. Kinds 0 and 1 read a TimeUnit from first and an RxScheduler from second and
 * call createWorker once per subscription. Any other kind reads both fields as AnimatorSource and
 * uses a ZipSubscriber.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ObservableSchedulerTask extends DelegatingWrapper {
	public final Object first;
	public final Object second;
	public final int kind;

	/**
	 * clazz is stored in first and scheduler in second; their actual types depend on kind.
	 */
	public ObservableSchedulerTask(Call2 source, Object clazz, Object scheduler, int kind) {
		super(source);
		this.kind = kind;
		this.first = clazz;
		this.second = scheduler;
	}

	@Override
	public final void subscribe(wr4 observer) {
		switch(kind) {
			case 0: {
				ObserverWrapper stripper = new ObserverWrapper(observer);
				c46 worker = ((RxScheduler) second).createWorker();
				ScheduledSubscriber subscriber = new ScheduledSubscriber(stripper, (TimeUnit) first, worker);
				source.subscribeObserver(subscriber);
				return;
			}
			case 1: {
				TimeUnit unit = (TimeUnit) first;
				c46 innerWorker = ((RxScheduler) second).createWorker();

				TimedSubscriber emitter =
						new TimedSubscriber(observer, unit, innerWorker);
				// The emitter goes to the observer and its first ScheduledRunnable is scheduled on
				// the worker, with the returned handle stored in the emitter's task slot, all
				// before the upstream subscription below.
				observer.c(emitter);
				ScheduledRunnable runnable = new ScheduledRunnable(0L, emitter, 3);
				TaskHandle handle = emitter.worker.b(runnable, emitter.delay, emitter.unit);
				SerialTask task = emitter.task;
				TaskSlots.replace(task, handle);
				source.subscribeObserver(emitter);
				return;
			}
			default: {
				AnimatorSource firstSource = (AnimatorSource) first;
				AnimatorSource secondSource = (AnimatorSource) second;
				ZipSubscriber zipSubscriber = new ZipSubscriber(observer, firstSource, secondSource);
				source.subscribeObserver(zipSubscriber);
				return;
			}
		}
	}
}
