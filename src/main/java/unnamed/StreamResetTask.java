/*
 * Task that cancels an HTTP/2 stream: value() writes RST_STREAM with CANCEL for the stream id,
 * then removes that stream from the connection's stream map.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class StreamResetTask extends Metric {
    public final Http2Connection connection;
    public final int streamId;
    public final List responseHeaders;

    public StreamResetTask(String str, Http2Connection http2Connection, int i, List list, boolean z) {
        super(str, true);
        this.connection = http2Connection;
        this.streamId = i;
        this.responseHeaders = list;
    }

    @Override
    public final long value() {
        try {
            this.connection.writer.rstStream(this.streamId, ErrorCode.CANCEL);
            // Removal runs while holding the connection's monitor, and an IOException from the
            // write skips it.
            synchronized (this.connection) {
                this.connection.streams.remove(this.streamId);
            }
            // -1 is returned whether the write succeeds or fails.
            return -1L;
        } catch (IOException unused) {
            return -1L;
        }
    }
}
