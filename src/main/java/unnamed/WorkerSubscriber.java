/*
 * Operator that runs its upstream subscription on a worker from the given scheduler. Each
 * subscription creates a new worker and wraps the downstream in a ScheduledSubscriber. The wrapper
 * is passed to onSubscribe first and only then scheduled on the worker, and delayError is passed
 * on unchanged.
 */
package unnamed;

public final class WorkerSubscriber extends UpstreamOperator {
    public final Scheduler scheduler;
    public final boolean delayError;

    public WorkerSubscriber(FlowSource source, Scheduler scheduler, boolean z) {
        super(source);
        this.scheduler = scheduler;
        this.delayError = z;
    }

    @Override
    public final void subscribeActual(DownstreamSubscriber innerObserver) {
        Scheduler.Worker worker = this.scheduler.createWorker();
        ScheduledSubscriber subscriber = new ScheduledSubscriber(innerObserver, worker, this.upstream, this.delayError);
        innerObserver.onSubscribe(subscriber);
        worker.schedule(subscriber);
    }
}
