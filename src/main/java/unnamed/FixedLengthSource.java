/*
 * Reads a response body whose length is known up front. Each read goes to BodySource while
 * remainingBytes counts down. completeBody is called when that count reaches zero, at construction
 * for an empty body, on an early end of stream, and on close when leftover bytes cannot be
 * discarded.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

public final class FixedLengthSource extends BodySource {
    public final Http1Codec connection;
    public long remainingBytes;

    public FixedLengthSource(final Http1Codec codec, long bytes) {
        super(codec);
        connection = codec;
        remainingBytes = bytes;
        // A zero-length body is complete before any read.
        if (remainingBytes == 0L) {
            completeBody();
        }
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        // If bytes are left and discarding them does not succeed, the connection takes no new
        // exchanges.
        if (remainingBytes != 0L && !SourceUtils.discardRemaining(this, TimeUnit.MILLISECONDS)) {
            connection.realConnection.noNewExchanges();
            completeBody();
        }
        closed = true;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        final boolean z = byteCount >= 0;
        if (!z) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("byteCount < 0: ", byteCount).toString());
        }

        if (!!closed) {
            throw new IllegalStateException("closed".toString());
        }

        if (remainingBytes == 0L) {
            return -1L;
        }

        // The read never asks for more than is left: with 100 bytes left and a byteCount of 8192,
        // at most 100 are read.
        final long result = super.read(sink, Math.min(remainingBytes, byteCount));
        if (result == -1L) {
            connection.realConnection.noNewExchanges();
            final ProtocolException exception = new ProtocolException("unexpected end of stream");
            completeBody();
            throw sneakyThrow(exception);
        }

        remainingBytes -= result;
        if (remainingBytes == 0L) {
            completeBody();
        }

        return result;
    }

    // Throws a checked exception that the overridden read does not declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
