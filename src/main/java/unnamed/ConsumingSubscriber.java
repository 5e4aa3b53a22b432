/*
 * Sits between an upstream source and a downstream subscriber, keeping the downstream's
 * outstanding request count in the inherited atomic long. Once subscribed, upstream is asked for
 * Long.MAX_VALUE items, so upstream emission never waits for downstream requests. When that count
 * is zero, items go to the consumer instead of downstream. The done flag makes completion and
 * error one-shot: a later error goes to a separate reporter rather than downstream.
 */
package unnamed;

import io.reactivex.internal.util.BackpressureHelper;

import java.util.concurrent.atomic.AtomicLong;

public final class ConsumingSubscriber extends AtomicLong implements ItemActionListener, Subscription {
    public Subscription upstream;
    public boolean done;
    public final Subscriber downstream;
    public final ValueConsumer consumer;

    public ConsumingSubscriber(Subscriber subscriber, ConsumerImpl valueConsumer) {
        this.downstream = subscriber;
        this.consumer = valueConsumer;
    }

    // Forwards the item while there is demand, otherwise hands it to the consumer
    @Override
    public final void onNext(Object obj) {

        if (this.done) {
            return;
        }

        // Example: after request(2) the count is 2, the next two items are forwarded and bring it
        // to 0, and a third item goes to the consumer.
        if (this.get() != 0L) {
            this.downstream.onNext(obj);
            Preconditions2.produced(this, 1L);
            return;
        }

        // A consumer failure cancels upstream and ends the stream as an error.
        try {
            this.consumer.accept(obj);
        } catch (Throwable th) {
            AppUtils.rethrowIfFatal(th);
            this.cancel();
            this.onError(th);
        }
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            Subscriber subscriber = this.downstream;
            // Downstream receives this object as its subscription, so its request and cancel calls
            // reach the methods below; this happens before upstream is asked for data.
            subscriber.onSubscribe(this);
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            AppUtils3.reportError(th);
        } else {
            this.done = true;
            this.downstream.onError(th);
        }
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }


    @Override
    public final void request(long j) {
        if (SubscriptionHelper.validate(j)) {
            BackpressureHelper.add(this, j);
        }
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

}
