package unnamed;

import okio.Buffer;
import java.io.IOException;

/**
 * After the first IOException the sink stays failed. onError runs only once, and later flush and
 * close do nothing.
 */
public final class ErrorHandlingSink extends DelegatingSink {
    public boolean failed;
    public final ValueFunction onError;

    public ErrorHandlingSink(TimeoutSink delegate, ValueFunction onError) {
        super(delegate);
        this.onError = onError;
    }

    @Override // unnamed.DelegatingSink, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        if (this.failed) {
            return;
        }
        try {
            // keeps the IOException handler valid when the delegate declares no checked exception
            if (false) {
                throw (IOException) null;
            }
            super.close();
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }
    }

    @Override // unnamed.DelegatingSink, java.io.Flushable
    public final void flush() {
        if (this.failed) {
            return;
        }
        try {
            // keeps the IOException handler valid when the delegate declares no checked exception
            if (false) {
                throw (IOException) null;
            }
            super.flush();
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }
    }

    @Override // unnamed.DelegatingSink
    public final void write(Buffer source, long byteCount) {
        if (this.failed) {
            // Skipping consumes the bytes as if written, so the caller's buffer is still drained.
            source.skip(byteCount);
            return;
        }
        try {
            // keeps the IOException handler valid when the delegate declares no checked exception
            if (false) {
                throw (IOException) null;
            }
            super.write(source, byteCount);
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }
    }
}
