/*
 * Streams the payload of a header block that continues across HTTP/2 CONTINUATION frames, so the
 * caller reads it as one source. The public fields describe the current frame and carry state
 * between reads. When left reaches zero, read skips that frame's padding and returns -1 if the
 * END_HEADERS flag (0x4) is set. Otherwise it parses the next 9-byte frame header from source.
 * With all fields zero, the first read parses a header at once and requires its stream id to be 0.
 */
package unnamed;

import okio.Buffer;
import com.squareup.okhttp.internal.spdy.Http2;

import java.util.logging.Level;

public final class Http2ContinuationSource implements StreamSource {
    public short padding;
    public final SourceReader source;
    public int streamId;
    public int length;
    public int left;
    public byte flags;

    public Http2ContinuationSource(SourceReader sourceReader) {
        this.source = sourceReader;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            int i;
            while (true) {
                i = this.left;
                if (i != 0) {
                    break;
                }
                this.source.skip(this.padding);
                this.padding = 0;
                if ((this.flags & 4) != 0) {
                    return -1;
                }
                int i2 = this.streamId;
                this.length = Http2.readMedium(this.source);
                this.left = this.length;
                byte readByte = (byte) (this.source.readByte() & 255);
                this.flags = (byte) (this.source.readByte() & 255);
                if (Http2.logger.isLoggable(Level.FINE)) {
                    Http2.logger.fine(FrameLogger.formatFrame(true, this.streamId, this.length, readByte, this.flags));
                }
                // The reserved high bit of the 4-byte stream id is masked off before the id is
                // compared with the saved one in i2.
                this.streamId = this.source.readInt() & Integer.MAX_VALUE;
                if (readByte != 9) {
                    throw Http2.ioException("%s != TYPE_CONTINUATION", Byte.valueOf(readByte));
                } else if (this.streamId != i2) {
                    throw Http2.ioException("TYPE_CONTINUATION streamId changed");
                }
            }
            // Reads at most the bytes left in this frame, so a frame header is never taken as
            // payload: byteCount 8192 with left 100 reads up to 100.
            long read = this.source.read(sink, Math.min(byteCount, (long) i));
            if (read == -1) {
                return -1;
            }
            this.left = (int) (((long) this.left) - read);
            return read;
        } catch (Throwable throwable) {
            // Checked exceptions from the underlying reads, such as IOException, leave unchanged
            // through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }

    /**
     * Does nothing, so closing this source leaves the underlying reader open.
     */
    @Override
    public final void close() {
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
