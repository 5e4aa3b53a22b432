/*
 * Keeps a process-wide singly linked queue of pending timeouts, headed by a sentinel node in the
 * static head and guarded by the class monitor. enter works out the absolute nanoTime at which
 * this timeout fires and splices it into the queue by remaining time, and exit unlinks it again.
 * Each enter must be paired with one exit, since a second enter without an exit throws. A
 * WatchdogThread is started when the sentinel is first created, and timedOut and
 * newTimeoutException can be overridden to react to and report expiry.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public class AsyncTimeout extends Timeout {
    /**
     * True between a queued enter and the matching exit; read and written only under the class
     * monitor.
     */
    public boolean inQueue;
    public AsyncTimeout next;
    public long timeoutAt;
    public static AsyncTimeout head;
    public static final long IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60);
    public static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(
            IDLE_TIMEOUT_MILLIS);

    // Inserts this timeout into the queue, which is sorted by the time left until each fires.
    public final void enter() {
        long timeoutNanos = this.timeoutNanos;
        boolean hasDeadline = this.hasDeadline;
        // With neither a timeout nor a deadline there is nothing to wait for, so the node is never
        // queued and a later exit returns false.
        if (timeoutNanos == 0L && !hasDeadline) {
            return;
        }
        synchronized (AsyncTimeout.class) {
            if (!(!inQueue)) {
                throw new IllegalStateException(
                        ("Unbalanced enter/exit".toString()));
            }
            inQueue = true;
            // The sentinel head is created lazily, together with a WatchdogThread, the first time
            // anything is queued.
            if (AsyncTimeout.head == null) {
                AsyncTimeout.head = new AsyncTimeout();
                new WatchdogThread().start();
            }
            long now = System.nanoTime();
            // When both apply the earlier limit wins, e.g. a 5 s timeout with a deadline 2 s away
            // gives timeoutAt = now + 2 s.
            if (timeoutNanos != 0L && hasDeadline) {
                timeoutAt = now
                        + Math.min(timeoutNanos, deadlineNanoTime() - now);
            } else if (timeoutNanos != 0L) {
                timeoutAt = now + timeoutNanos;
            } else {
                if (!hasDeadline) {
                    throw new AssertionError();
                }
                timeoutAt = deadlineNanoTime();
            }
            // Ordering compares remaining times relative to now rather than raw timeoutAt values,
            // which is how System.nanoTime readings are meant to be compared.
            long remainingNanos = timeoutAt - now;
            AsyncTimeout prev = AsyncTimeout.head;
            Intrinsics.checkNotNull(prev);
            while (true) {
                AsyncTimeout next = prev.next;
                // Strict less-than places this node after any queued node with an equal remaining
                // time.
                if ((next == null)
                        || (remainingNanos < next.timeoutAt - now)) {
                    break;
                }
                prev = next;
            }
            this.next = prev.next;
            prev.next = this;
            // Only a new front node changes the earliest expiry, so only then is the class monitor
            // notified.
            if (prev == AsyncTimeout.head) {
                Object obj = AsyncTimeout.class;
                ((Object) obj).notify();
            }
            return;
        }
    }

    // Returns true when this timeout was queued but is no longer in the list, i.e. it already fired.
    public final boolean exit() {
        synchronized (AsyncTimeout.class) {
            if (!inQueue) {
                return false;
            }
            inQueue = false;

            // The walk starts at the sentinel; finding this node still linked means it is unlinked
            // here and false is returned.
            for (AsyncTimeout prev = AsyncTimeout.head; prev != null; prev = prev.next) {
                if (prev.next == this) {
                    prev.next = this.next;
                    this.next = null;
                    return false;
                }
            }
            return true;
        }
    }

    public void timedOut() {
    }

    /**
     * With a null cause the exception carries only the message and no cause.
     */
    public InterruptedIOException newTimeoutException(IOException cause) {
        InterruptedIOException e = new InterruptedIOException("timeout");
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }
}
