/*
 * Base DataSink that passes close, flush, timeout and write straight to a wrapped sink, so a
 * subclass overrides only the calls it needs to change. timeout and toString are final. toString
 * puts the subclass's simple name around the delegate's text, for example Name(delegate).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;

public abstract class ForwardingSink implements DataSink {
    public final DataSink delegate;

    public ForwardingSink(DataSink delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }

    @Override
    public void write(Buffer buffer, long j) {
        Intrinsics.checkNotNullParameter(buffer, "source");
        this.delegate.write(buffer, j);
    }
}
