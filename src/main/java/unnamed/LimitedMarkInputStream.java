/*
 * Input stream wrapper that counts bytes in remaining and stops returning data once that count
 * runs out, with two behaviors chosen by the constructor. The limit constructor sets mode 1, a
 * fixed byte budget that mark saves and reset restores. The one-argument constructor sets mode 0,
 * which stays uncapped until mark is called; mark then caps reading at its readLimit, and reset
 * lifts the cap again. Every read, skip and available call is trimmed to remaining, and
 * Integer.MIN_VALUE in remaining means no cap.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedMarkInputStream extends FilterInputStream {
    /**
     * Either 0 or 1, fixed at construction; every overridden stream method switches on it.
     */
    public final int mode;
    public int remaining;
    /**
     * The budget that mark saves in mode 1 and reset restores.
     */
    private int markedRemaining;

    public LimitedMarkInputStream(InputStream inputStream, int limit) {
        super(inputStream);
        this.mode = 1;
        this.remaining = limit;
        this.markedRemaining = limit;
    }

    private synchronized void markWithLimit(int readLimit) {
        super.mark(readLimit);
        // The mark's readLimit becomes the cap, so reads return -1 rather than go past the number
        // of bytes the mark is required to cover.
        this.remaining = readLimit;
    }

    private synchronized void resetToMark() throws IOException {
        super.reset();
        // After returning to the mark, reading is uncapped again.
        this.remaining = Integer.MIN_VALUE;
    }

    public final void consume(long count) {
        int limit = this.remaining;
        // Nothing is subtracted when reading is uncapped or when the read reported end of stream
        // (-1).
        if (limit == Integer.MIN_VALUE || count == -1) {
            return;
        }
        this.remaining = (int) (limit - count);
    }

    public final long clampToLimit(long requested) {
        int limit = this.remaining;
        // A used-up cap returns -1, which read and skip treat as the end of data without touching
        // the wrapped stream.
        if (limit == 0) {
            return -1L;
        }
        // Example: with remaining 5, a request for 8 gives 5 and a request for 3 gives 3.
        return (limit == Integer.MIN_VALUE || requested <= ((long) limit)) ? requested : limit;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        switch (this.mode) {
            case 0:
                int limit = this.remaining;
                return limit == Integer.MIN_VALUE ? super.available() : Math.min(limit, super.available());
            default:
                return Math.min(super.available(), this.remaining);
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void mark(int readLimit) {
        switch (this.mode) {
            case 0:
                markWithLimit(readLimit);
                break;
            default:
                super.mark(readLimit);
                this.markedRemaining = this.remaining;
                break;
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        int value;
        switch (this.mode) {
            case 0:
                int result = -1;
                if (clampToLimit(1L) != -1) {
                    result = super.read();
                    consume(1L);
                }
                return result;
            default:
                // In mode 1, an empty budget and the end of the wrapped stream both give -1, and
                // each byte read costs one unit of the budget.
                if (this.remaining <= 0 || (value = super.read()) < 0) {
                    return -1;
                }
                this.remaining--;
                return value;
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void reset() throws IOException {
        switch (this.mode) {
            case 0:
                resetToMark();
                break;
            default:
                super.reset();
                this.remaining = this.markedRemaining;
                break;
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long count) throws IOException {
        long skipped;
        switch (this.mode) {
            case 0:
                long allowed = clampToLimit(count);
                long skippedBytes = 0;
                if (allowed != -1) {
                    skippedBytes = super.skip(allowed);
                    consume(skippedBytes);
                }
                return skippedBytes;
            default:
                skipped = super.skip(Math.min(count, this.remaining));
                // A negative skip result leaves the budget unchanged.
                if (skipped >= 0) {
                    this.remaining = (int) (this.remaining - skipped);
                }
                break;
        }
        return skipped;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int bytesRead;
        switch (this.mode) {
            case 0:
                int allowed = (int) clampToLimit(length);
                int result = -1;
                if (allowed != -1) {
                    result = super.read(buffer, offset, allowed);
                    consume(result);
                }
                return result;
            default:
                int limit = this.remaining;
                // Example: with remaining 10 and length 8, up to 8 bytes are read, leaving 2, so
                // the next call asks for at most 2.
                if (limit <= 0 || (bytesRead = super.read(buffer, offset, Math.min(length, limit))) < 0) {
                    return -1;
                }
                this.remaining -= bytesRead;
                return bytesRead;
        }
    }

    public LimitedMarkInputStream(InputStream sourceStream) {
        super(sourceStream);
        this.mode = 0;
        this.remaining = Integer.MIN_VALUE;
    }
}
