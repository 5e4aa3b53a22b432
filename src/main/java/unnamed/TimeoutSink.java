/*
 * An okio-style Sink with two modes chosen by constructor. Variant 1 writes straight to an
 * OutputStream: it checks the Timeout before each segment and returns emptied segments to
 * SegmentPool. Variant 0 wraps another sink in an AsyncTimeout, so each write chunk, flush and
 * close runs between enter and exit, and if exit reports that the deadline passed, the outcome
 * becomes the timeout's exception. Checked exceptions pass through sneakyThrow, since these
 * overrides declare none.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import java.io.IOException;
import java.io.OutputStream;

public final class TimeoutSink implements Sink {
    /**
     * 0 for the AsyncTimeout wrapper, 1 for the OutputStream; primary and secondary hold the
     * matching pair.
     */
    public final int variant;
    /**
     * The AsyncTimeout in variant 0, the OutputStream in variant 1.
     */
    public final Object primary;
    /**
     * The wrapped Sink in variant 0, the Timeout in variant 1.
     */
    public final Object secondary;

    public TimeoutSink(OutputStream outputStream, Timeout timeout) {
        this.variant = 1;
        this.primary = outputStream;
        this.secondary = timeout;
    }

    @Override
    public final void close() {
        try {
            int variant = this.variant;
            Object obj = this.primary;
            switch (variant) {
                case 0: {
                    AsyncTimeout asyncTimeout = (AsyncTimeout) obj;
                    Sink delegate = (Sink) this.secondary;
                    // enter starts the deadline watch; every path below reaches exit afterwards.
                    asyncTimeout.enter();
                    try {
                        try {
                            // lets the IOException handler compile
                            if (false) {
                                throw (IOException) null;
                            }
                            delegate.close();
                        } catch (IOException e) {
                            // An IOException raised after the deadline passed is replaced by
                            // newTimeoutException(e); otherwise it is rethrown as is.
                            throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        asyncTimeout.exit();
                        throw e;
                    }
                    // Even a close that succeeds fails if the deadline passed meanwhile.
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout.newTimeoutException(null);
                    }
                    return;
                }
                default:
                    ((OutputStream) obj).close();
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void flush() {
        try {
            int variant = this.variant;
            Object obj = this.primary;
            switch (variant) {
                case 0: {
                    AsyncTimeout asyncTimeout = (AsyncTimeout) obj;
                    Sink delegate = (Sink) this.secondary;
                    asyncTimeout.enter();
                    try {
                        try {
                            // lets the IOException handler compile
                            if (false) {
                                throw (IOException) null;
                            }
                            delegate.flush();
                        } catch (IOException e) {
                            throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        asyncTimeout.exit();
                        throw e;
                    }
                    // As with close, a flush that succeeds still fails if the deadline passed.
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout.newTimeoutException(null);
                    }
                    return;
                }
                default:
                    ((OutputStream) obj).flush();
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        int variant = this.variant;
        Object obj = this.primary;
        switch (variant) {
            case 0:
                return (AsyncTimeout) obj;
            default:
                return (Timeout) this.secondary;
        }
    }

    @Override
    public final String toString() {
        int variant = this.variant;
        Object obj = this.primary;
        switch (variant) {
            case 0:
                return "AsyncTimeout.sink(" + ((Sink) this.secondary) + ")";
            default:
                return "sink(" + ((OutputStream) obj) + ")";
        }
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        try {
            int variant = this.variant;
            Object obj = this.primary;
            switch (variant) {
                case 0:
                    Intrinsics.checkNotNullParameter(source, "source");
                    // Checks byteCount against source.size before any segment is touched.
                    AppUtils.checkOffsetAndCount(source.size, 0L, byteCount);
                    while (byteCount > 0) {
                        Segment segment = source.head;
                        Intrinsics.checkNotNull(segment);
                        // gather whole segments, up to 64 KiB, for one write
                        long toWrite = 0;
                        while (true) {
                            if (toWrite >= 65536) {
                                break;
                            }
                            toWrite += (long) (segment.limit - segment.pos);
                            if (toWrite >= byteCount) {
                                toWrite = byteCount;
                                break;
                            }
                            Segment next = segment.next;
                            Intrinsics.checkNotNull(next);
                            segment = next;
                        }
                        AsyncTimeout asyncTimeout = (AsyncTimeout) obj;
                        Sink delegate = (Sink) this.secondary;
                        asyncTimeout.enter();
                        try {
                            try {
                                // lets the IOException handler compile
                                if (false) {
                                    throw (IOException) null;
                                }
                                // The delegate is expected to consume toWrite bytes from source,
                                // since the next pass starts again at source.head.
                                delegate.write(source, toWrite);
                            } catch (IOException e) {
                                throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                            }
                        } catch (Throwable e) {
                            asyncTimeout.exit();
                            throw e;
                        }
                        if (asyncTimeout.exit()) {
                            throw asyncTimeout.newTimeoutException(null);
                        }
                        byteCount -= toWrite;
                    }
                    return;
                default:
                    Intrinsics.checkNotNullParameter(source, "source");
                    AppUtils.checkOffsetAndCount(source.size, 0L, byteCount);
                    while (byteCount > 0) {
                        ((Timeout) this.secondary).throwIfReached();
                        Segment head = source.head;
                        Intrinsics.checkNotNull(head);
                        // At most the rest of the head segment is written; e.g. 5000 bytes
                        // requested with 3000 readable write 3000, then the loop continues.
                        int count = (int) Math.min(byteCount, (long) (head.limit - head.pos));
                        ((OutputStream) obj).write(head.data, head.pos, count);
                        // The position and size are advanced by hand because the bytes are taken
                        // directly from the segment's array.
                        head.pos += count;
                        long written = (long) count;
                        byteCount -= written;
                        source.size -= written;
                        // A drained head is unlinked and recycled, so the next pass starts at the
                        // following segment.
                        if (head.pos == head.limit) {
                            source.head = head.pop();
                            SegmentPool.recycle(head);
                        }
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The SocketTimeout is later cast to AsyncTimeout, so it must be one; the other TimeoutSink is
     * the delegate.
     */
    public TimeoutSink(SocketTimeout socketTimeout, TimeoutSink timeoutSink) {
        this.variant = 0;
        this.primary = socketTimeout;
        this.secondary = timeoutSink;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is unchecked, so any Throwable leaves unchanged; the return type lets
        // callers write throw, though the method never returns.
        throw (T) thrown;
    }
}
