/*
 * Decompresses bytes from a BufferedByteSource with a java.util.zip.Inflater into an okio Buffer.
 * refillInput hands the inflater the source buffer's head segment and records its length in
 * pendingInput. After each inflate, f skips from the source exactly the bytes the inflater took,
 * so the source and the inflater stay in step. close ends the inflater before closing the source.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflatingSource implements ss6 {
    public boolean closed;
    public final Inflater inflater;
    public final BufferedByteSource source;
    /**
     * Bytes handed to the inflater by refillInput that have not yet been skipped from the source.
     */
    public int pendingInput;

    public InflatingSource(BufferedByteSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    // Hands the head segment of the buffered source to the inflater when it needs more input.
    public final void refillInput() {
        Inflater inflater = this.inflater;
        // Input is given only once the inflater has used up what it had, so no bytes are handed
        // over twice.
        if (inflater.needsInput()) {
            BufferedByteSource src = this.source;
            if (!src.exhausted()) {
                fc6 sg = src.buffer.head;
                Intrinsics.checkNotNull(sg);
                int len = sg.c - sg.b;
                this.pendingInput = len;
                inflater.setInput(sg.a, sg.b, len);
            }
        }
    }

    @Override public final void close() throws IOException {
        // Repeated close calls return without touching the inflater or the source again.
        if (this.closed) {
            return;
        }
        this.inflater.end();
        this.closed = true;
        this.source.close();
    }

    @Override public final rf7 timeout() {
        return this.source.source.timeout();
    }

    @Override public final long f(Buffer sink, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            while (byteCount >= 0) {
                if (this.closed) {
                    throw new IllegalStateException("closed");
                }
                BufferedByteSource bufferedByteSource = this.source;
                Inflater inflater = this.inflater;
                long read;
                if (byteCount != 0) {
                    try {
                        fc6 writableSegment = sink.writableSegment(1);
                        // The output is capped at 8192 minus writableSegment.c; with c at 8000 and
                        // byteCount 1000, min is 192.
                        int min = (int) Math.min(byteCount, (long) (8192 - writableSegment.c));
                        refillInput();
                        int inflate = inflater.inflate(writableSegment.a, writableSegment.c, min);
                        int pending = this.pendingInput;
                        if (pending != 0) {
                            // Skip the bytes the inflater consumed from the source.
                            int consumed = pending - inflater.getRemaining();
                            // With 100 bytes pending and 30 still remaining in the inflater, 70
                            // are skipped and 30 stay pending.
                            this.pendingInput -= consumed;
                            bufferedByteSource.skip((long) consumed);
                        }
                        if (inflate > 0) {
                            writableSegment.c += inflate;
                            long size = sink.size;
                            read = (long) inflate;
                            sink.size = size + read;
                        } else {
                            if (writableSegment.b == writableSegment.c) {
                                sink.head = writableSegment.a();
                                lc6.a(writableSegment);
                            }
                            read = 0;
                        }
                    } catch (DataFormatException e) {
                        throw new IOException(e);
                    }
                } else {
                    read = 0;
                }
                if (read > 0) {
                    return read;
                }
                // With nothing inflated, a finished stream or a required dictionary ends the read
                // with -1.
                if (inflater.finished() || inflater.needsDictionary()) {
                    return -1;
                }
                // Otherwise the loop tries again with fresh input, unless the source ran out
                // before the stream finished.
                if (bufferedByteSource.exhausted()) {
                    throw new EOFException("source exhausted prematurely");
                }
            }
            throw new IllegalArgumentException(BundleFactory2.withPrefix("byteCount < 0: ", byteCount).toString());
        } catch (Throwable th) {
            // The IOException, EOFException and any other throwable leave unwrapped through
            // sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
