/*
 * Body sink that frames each write as a chunk on an underlying connection's buffered sink and ends
 * the body with a zero-length chunk. kind selects the connection type: 0 for an HttpConnection, 1
 * for a ChunkedConnection, and every method casts connection to match. close marks the sink
 * closed, writes the terminator, detaches the timeout and sets the connection's state to 3. After
 * close, write throws IllegalStateException and flush does nothing. close and flush are
 * synchronized on the sink; write is not.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import com.squareup.okhttp.internal.http.HttpConnection;

public final class ConnectionSink implements StreamSink {
    public boolean closed;
    /**
     * Fixed by whichever constructor ran; no method changes it afterwards.
     */
    public int kind;
    public final Object connection;
    /**
     * Wraps the connection sink's own timeout, so close can swap the delegate out without touching
     * the connection.
     */
    public final DelegatingTimeout timeout;

    public ConnectionSink(ChunkedConnection chunkedConnection) {
        this.kind = 1;
        Intrinsics.checkNotNull(chunkedConnection, "this$0");
        this.connection = chunkedConnection;
        this.timeout = new DelegatingTimeout(chunkedConnection.sink.timeout());
    }

    /**
     * Used by flush for kind 1. It holds the same monitor as close, so a flush cannot interleave
     * with writing the terminator.
     */
    private synchronized void flushIfOpen() {
        if (!this.closed) {
            ((ChunkedConnection) this.connection).sink.flush();
        }
    }

    @Override
    public final synchronized void close() {
        // The two branches do the same steps; for kind 0 the HttpConnection detaches the timeout,
        // while the default branch does it inline.
        switch (this.kind) {
            case 0:
                // Repeated close calls return here, so the terminating chunk is written only once.
                if (this.closed) {
                    return;
                }
                this.closed = true;
                ((HttpConnection) this.connection).sink.writeUtf8("0\r\n\r\n");
                ((HttpConnection) this.connection).detachTimeout(this.timeout);
                ((HttpConnection) this.connection).state = 3;
                return;
            default:
                if (this.closed) {
                    return;
                }
                this.closed = true;
                ((ChunkedConnection) this.connection).sink.writeUtf8("0\r\n\r\n");
                ChunkedConnection chunkedConnection = (ChunkedConnection) this.connection;
                DelegatingTimeout delegatingTimeout = this.timeout;
                chunkedConnection.getClass();
                // Detaches the timeout: the previous delegate is replaced and cleared.
                Timeout previous = delegatingTimeout.delegate;
                delegatingTimeout.delegate = Timeout.NONE;
                previous.clearTimeout();
                previous.clearDeadline();
                ((ChunkedConnection) this.connection).state = 3;
                return;
        }
    }

    @Override
    public final synchronized void flush() {
        switch (this.kind) {
            case 0:
                if (this.closed) {
                    return;
                }
                ((HttpConnection) this.connection).sink.flush();
                return;
            default:
                flushIfOpen();
                return;
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final void write(Buffer source, long j) {
        int i = this.kind;
        Object target = this.connection;
        switch (i) {
            case 0:
                if (!this.closed) {
                    // An empty write emits nothing, because a zero-length chunk would mark the end
                    // of the body.
                    if (j == 0) {
                        return;
                    }
                    HttpConnection httpConnection = (HttpConnection) target;
                    // Frames a write as its byte count in decimal, CRLF, the bytes and CRLF; for
                    // example, 5 bytes give "5\r\n", then the five bytes, then "\r\n".
                    httpConnection.sink.writeDecimalLong(j);
                    httpConnection.sink.writeUtf8("\r\n");
                    httpConnection.sink.write(source, j);
                    httpConnection.sink.writeUtf8("\r\n");
                    return;
                }
                throw new IllegalStateException("closed");
            default:
                Intrinsics.checkNotNull(source, "source");
                if (this.closed) {
                    throw new IllegalStateException("closed".toString());
                }
                // Same rule as for kind 0: a zero-byte write returns before any framing is
                // written.
                if (j == 0) {
                    return;
                }
                ChunkedConnection chunkedConnection = (ChunkedConnection) target;
                chunkedConnection.sink.writeDecimalLong(j);
                BufferedStreamSink sink = chunkedConnection.sink;
                sink.writeUtf8("\r\n");
                sink.write(source, j);
                sink.writeUtf8("\r\n");
                return;
        }
    }

    public ConnectionSink(HttpConnection httpConnection, int i) {
        this(httpConnection);
        this.kind = 0;
    }

    public ConnectionSink(HttpConnection httpConnection) {
        this.kind = 0;
        this.connection = httpConnection;
        this.timeout = new DelegatingTimeout(httpConnection.sink.timeout());
    }
}
