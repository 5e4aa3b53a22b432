package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes through at most 1048577 bytes (1 MiB, 1048576, plus one). Once the budget is spent, reads
 * report end of stream even if the wrapped stream has more.
 */
public final class LimitedInputStream extends FilterInputStream {
    public long markPosition = -1L;
    public long remaining;

    public LimitedInputStream(InputStream in) {
        super(in);
        Intrinsics.checkNotNull(in);
        this.remaining = 1048577L;
    }

    @Override
    public final int available() throws IOException {
        return (int) Math.min(this.in.available(), this.remaining);
    }

    @Override
    public final synchronized void mark(int readlimit) {
        this.in.mark(readlimit);
        // Saves the remaining budget so reset can restore it along with the wrapped stream's
        // position.
        this.markPosition = this.remaining;
    }

    @Override
    public final int read() throws IOException {
        if (this.remaining == 0) {
            return -1;
        }
        int result = this.in.read();
        if (result != -1) {
            this.remaining--;
        }
        return result;
    }

    @Override
    public final synchronized void reset() throws IOException {
        if (!this.in.markSupported()) {
            throw new IOException("Mark not supported");
        }
        if (this.markPosition == -1) {
            throw new IOException("Mark not set");
        }
        this.in.reset();
        this.remaining = this.markPosition;
    }

    @Override
    public final long skip(long n) throws IOException {
        // Never skips past the budget, and deducts only what the wrapped stream actually skipped.
        long toSkip = Math.min(n, this.remaining);
        long skipped = this.in.skip(toSkip);
        this.remaining -= skipped;
        return skipped;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        long j = this.remaining;
        if (j == 0) {
            return -1;
        }
        // The minimum with len always fits in an int, so the narrowing cast is exact.
        int result = this.in.read(b, off, (int) Math.min(len, j));
        if (result != -1) {
            this.remaining -= result;
        }
        return result;
    }
}
