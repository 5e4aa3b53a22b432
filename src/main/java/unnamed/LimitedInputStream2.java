/*
 * Input stream wrapper that stops after a fixed byte budget. Every read and skip is clamped to the
 * remaining count, which drops by what the wrapped stream actually delivers. Mark saves the
 * remaining count and reset restores it, so a rewind also gives back the budget.
 */
package unnamed;

import com.google.android.gms.internal.firebase_messaging.zze;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream2 extends FilterInputStream {
    public long remaining;
    /**
     * A value of -1 means no mark has been set, and reset refuses to rewind until mark has been
     * called.
     */
    public long markLimit = -1;

    public LimitedInputStream2(InputStream stream) {
        super(stream);
        zze.zza(stream);
        this.remaining = 1048577;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        // The int cast cannot overflow, because the minimum never exceeds the wrapped stream's int
        // result.
        return (int) Math.min(this.in.available(), this.remaining);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void mark(int readLimit) {
        this.in.mark(readLimit);
        this.markLimit = this.remaining;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        if (this.remaining == 0) {
            return -1;
        }
        int read = this.in.read();
        if (read != -1) {
            this.remaining--;
        }
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void reset() throws IOException {
        if (!this.in.markSupported()) {
            throw new IOException("Mark not supported");
        } else if (this.markLimit == -1) {
            throw new IOException("Mark not set");
        } else {
            this.in.reset();
            this.remaining = this.markLimit;
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long count) throws IOException {
        // The wrapped skip may move fewer bytes than asked, so only its returned count is taken
        // from the budget.
        long min = Math.min(count, this.remaining);
        long skip = this.in.skip(min);
        this.remaining -= skip;
        return skip;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        long left = this.remaining;
        if (left == 0) {
            return -1;
        }
        // The length is clamped to the budget: with remaining 10 and length 4096, at most 10 bytes
        // are requested, and the int cast is safe because the minimum never exceeds length.
        int read = this.in.read(buffer, offset, (int) Math.min(length, left));
        if (read != -1) {
            this.remaining -= read;
        }
        return read;
    }
}
