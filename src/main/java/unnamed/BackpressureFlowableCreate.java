/*
 * Adapts a Subscribable source to a FlowableEmitter. A subscriber wrapper is chosen from the
 * backpressure mode and passed to the emitter's onSubscribe. Only then is it subscribed to the
 * source, so the emitter holds the wrapper before any item can arrive.
 */
package unnamed;

public final class BackpressureFlowableCreate extends EmitterBase
{
    public final BackpressureMode backpressureMode;

    public final Subscribable source;

    public BackpressureFlowableCreate(
        final Subscribable source,
        final BackpressureMode backpressureMode
    )
    {
        this.source = source;
        this.backpressureMode = backpressureMode;
    }

    @Override
    public final void subscribeActual(final FlowableEmitter e)
    {
        // Ordinal 0 maps to BufferedSubscriber, and 1 and 3 map to DropOverflowSubscriber with
        // flag 1 and 0. Ordinal 4 maps to the one-argument ErrorOnOverflowSubscriber, and 2 or any
        // other value falls to the default-buffer variant, so reordering the enum changes this
        // mapping.
        final int ordinal = this.backpressureMode.ordinal();
        final EmitterSubscriber subscriber;
        if (ordinal != 0)
        {
            if (ordinal != 1)
            {
                if (ordinal != 3)
                {
                    if (ordinal != 4)
                    {
                        subscriber = new ErrorOnOverflowSubscriber(e, EmitterBase.DEFAULT_BUFFER_SIZE);
                    }
                    else
                    {
                        subscriber = new ErrorOnOverflowSubscriber(e);
                    }
                }
                else
                {
                    subscriber = new DropOverflowSubscriber(e, 0);
                }
            }
            else
            {
                subscriber = new DropOverflowSubscriber(e, 1);
            }
        }
        else
        {
            subscriber = new BufferedSubscriber(e);
        }
        e.onSubscribe(subscriber);
        try
        {
            this.source.subscribe(subscriber);
        }
        catch (Throwable t)
        {
            // If ViewUtils2.rethrowFatal returns, a throwable from subscribe is reported through
            // the wrapper's onError.
            ViewUtils2.rethrowFatal(t);
            subscriber.onError(t);
        }
    }
}
