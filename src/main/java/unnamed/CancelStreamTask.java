/*
 * Queued task that discards byteCount bytes from the given buffer, sends a stream reset with the
 * CANCEL code through the connection's writer, and then removes the stream id from the
 * connection's pending set while holding the connection's lock. Any IOException from these steps
 * is swallowed, and the task returns -1 on both paths.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import java.io.IOException;

public final class CancelStreamTask extends QueuedTask {
    public final c52 connection;
    public final int streamId;
    public final Buffer source;
    public final int byteCount;

    public CancelStreamTask(String str, c52 connection, int i, Buffer buffer2, int i2, boolean z) {
        super(str, true);
        this.connection = connection;
        this.streamId = i;
        this.source = buffer2;
        this.byteCount = i2;
    }

    @Override
    public final long execute() {
        try {
            if (false) {
                throw (IOException) null;
            }
            AnimationEntry animationEntry = this.connection.observer;
            Buffer source = this.source;
            int byteCount = this.byteCount;
            animationEntry.getClass();
            Intrinsics.checkNotNullParameter(source, "source");
            // Skipping drops the stream's bytes from the buffer without copying them out.
            source.skip(byteCount);
            this.connection.writer.resetStream(streamId, StreamErrorCode.CANCEL);
            // The removal runs under the connection's monitor, so it is ordered with any other
            // code that locks the same connection object.
            synchronized (this.connection) {
                this.connection.pendingStreamIds.remove(streamId);
            }
        } catch (IOException unused) {
        }
        return -1L;
    }
}
