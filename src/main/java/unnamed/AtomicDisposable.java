/*
 * Disposable backed by an AtomicBoolean.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicDisposable extends AtomicBoolean
        implements Disposable2
{
    public final Observer2      source;
    public final ReadingCallback owner;

    public AtomicDisposable(Observer2 source, ReadingCallback owner)
    {
        this.source = source;
        this.owner  = owner;
    }

    @Override
    public final void dispose()
    {
        // compareAndSet lets only the first dispose call, even among concurrent ones, reach
        // owner.release.
        if (compareAndSet(false, true))
            owner.release(this);
    }
}
