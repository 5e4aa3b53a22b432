/*
 * A subscriber stage that applies mapper to each item before it goes on, on both paths. next
 * pushes mapped items downstream; pollNext maps items pulled from the queue. A null mapper result
 * is rejected on both paths.
 */
package unnamed;

public final class MappingSubscriber extends QueueSubscriberBase {
    public final MapperFunction mapper;

    public MappingSubscriber(QueueSubscriberBase subscriber, MapperFunction mapperFunction) {
        super(subscriber);
        this.mapper = mapperFunction;
    }

    @Override
    public final void next(Object t) {
        // After the stage has finished, later items are dropped.
        if (this.done) {
            return;
        }
        Object obj;
        try {
            obj = mapper.apply(t);
            SharedUtils.requireNonNull(obj, "The mapper function returned a null value.");
        } catch (Throwable th) {
            FeatureFlags.rethrowIfFatal(th);
            this.upstream.cancel();
            onError(th);
            return;
        }
        ((QueueSubscriberBase) this.downstream).next(obj);
    }

    @Override
    public final Object pollNext() {
        // A null from the queue means it is empty and is passed through unmapped. Mapper failures
        // here propagate to the caller instead of going to onError.
        Object h = this.queue.pollNext();
        if (h != null) {
            Object apply = this.mapper.apply(h);
            SharedUtils.requireNonNull(apply, "The mapper function returned a null value.");
            return apply;
        }
        return null;
    }
}
