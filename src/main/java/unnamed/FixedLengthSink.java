package unnamed;

import okio.Buffer;
import com.squareup.okhttp.internal.Util;
import com.squareup.okhttp.internal.http.HttpConnection;

import java.net.ProtocolException;

public final class FixedLengthSink implements DataSink {
    public boolean closed;
    public final HttpConnection connection;
    public long bytesRemaining;
    public final ForwardingIoTimeout timeout;

    public FixedLengthSink(HttpConnection connection, long bytesRemaining) {
        this.connection = connection;
        this.timeout = new ForwardingIoTimeout(connection.sink.timeout());
        this.bytesRemaining = bytesRemaining;
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        try {
            if (closed) throw new IllegalStateException("closed");
            Util.checkOffsetAndCount(source.size, 0L, byteCount);
            if (byteCount > bytesRemaining) {
                throw new ProtocolException("expected " + bytesRemaining + " bytes but received " + byteCount);
            }
            connection.sink.write(source, byteCount);
            bytesRemaining -= byteCount;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void flush() {
        if (closed) return;
        connection.sink.flush();
    }

    @Override
    public final IoTimeout timeout() {
        return timeout;
    }

    @Override
    public final void close() {
        try {
            if (closed) return;
            closed = true;
            if (bytesRemaining > 0L) throw new ProtocolException("unexpected end of stream");
            connection.detachTimeout(timeout);
            connection.state = 3;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked I/O errors without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
