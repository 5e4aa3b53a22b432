/*
 * Delivers queued events on the handler's looper thread: enqueue wraps each event and its key in a
 * pooled entry, queues it and sends a message only when none is pending, and handleMessage drains
 * the queue through the dispatcher. The posted flag keeps one drain message outstanding at a time.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import org.greenrobot.eventbus.EventBusException;

public final class EventPostHandler extends Handler {
    public final EventDispatcher dispatcher;
    public final int maxMillisPerLoop;
    public final SpanTextBuilder queue;
    public boolean posted;

    public EventPostHandler(EventDispatcher dispatcher, Looper looper) {
        super(looper);
        this.dispatcher = dispatcher;
        this.maxMillisPerLoop = 10;
        this.queue = new SpanTextBuilder(6);
    }

    public final void enqueue(Object o, RequestKey req) {
        PooledEntry pendingPost = PooledEntry.obtain(o, req);
        synchronized (this) {
            this.queue.enqueue(pendingPost);
            if (!this.posted) {
                this.posted = true;
                if (!sendMessage(obtainMessage())) {
                    throw new EventBusException("Could not send handler message");
                }
            }
        }
    }

    // Delivers queued events for at most maxMillisPerLoop ms, then reposts itself if events remain.
    @Override
    public final void handleMessage(Message msg) {
        boolean rescheduled = false;
        boolean released = false;
        try {
            long started = SystemClock.uptimeMillis();
            do {
                PooledEntry pendingPost = this.queue.poll();
                if (pendingPost == null) {
                    synchronized (this) {
                        // The second poll under the lock closes a race: an event enqueued after
                        // the first empty poll would otherwise sit unhandled, because enqueue
                        // still sees posted as true and sends nothing.
                        pendingPost = this.queue.poll();
                        if (pendingPost == null) {
                            this.posted = false;
                            released = true;
                            return;
                        }
                    }
                }
                this.dispatcher.deliver(pendingPost);
            } while (SystemClock.uptimeMillis() - started < ((long) this.maxMillisPerLoop));
            if (!sendMessage(obtainMessage())) {
                throw new EventBusException("Could not send handler message");
            }
            rescheduled = true;
        } finally {
            // If deliver throws, posted is cleared so the next enqueue sends a fresh message.
            if (!rescheduled && !released) {
                this.posted = false;
            }
        }
    }
}
