/*
 * Wraps an okio Source and passes close, read and timeout straight to the delegate, so subclasses
 * can override read or close to observe or change the bytes. timeout and toString are final.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

import okio.Source;
import okio.Buffer;
import okio.Timeout;

public abstract class ForwardingSource implements Source {


    public final Source delegate;

    public ForwardingSource(Source delegate) {

        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        return this.delegate.read(sink, byteCount);
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final String toString() {
        // Gives, for example, "CountingSource(" followed by the delegate's own toString and ")".
        return getClass().getSimpleName() + "(" + this.delegate + ')';
    }
}
