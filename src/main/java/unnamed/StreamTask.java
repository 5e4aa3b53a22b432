package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * Task that writes a stream reset to the connection. It always reports -1 from getDuration,
 * whether or not the write succeeded.
 */
public final class StreamTask extends NamedItem {

    public final int mode;
    public final FramedConnection connection;
    public final int streamId;
    public final Object payload;

    /**
     * For a mode other than 0 or 1, payload must be a StreamErrorCode, because sendStreamError
     * casts it.
     */
    public StreamTask(String name, FramedConnection connection, int streamId, Object payload, int mode) {
        super(name, true);
        this.mode = mode;
        this.connection = connection;
        this.streamId = streamId;
        this.payload = payload;
    }

    /**
     * Always builds a cancel task (mode 0). The finished flag is not stored.
     */
    public StreamTask(String name, FramedConnection connection, int streamId, List requestHeaders, boolean finished) {
        super(name, true);
        this.mode = 0;
        this.connection = connection;
        this.streamId = streamId;
        this.payload = requestHeaders;
    }

    @Override
    public final long getDuration() {
        // Modes 0 and 1 cancel the stream; any other mode resets it with the error code in payload.
        if (mode != 0) {
            if (mode == 1) {
                return cancelStream();
            }
            return sendStreamError();
        }
        return cancelStream();
    }

    private long cancelStream() {
        FramedConnection conn = connection;
        // Throws NullPointerException when observer is null, before anything is written.
        conn.observer.getClass();
        try {
            // The writer can throw IOException without declaring it; this lets the catch compile.
            if (false) {
                throw (IOException) null;
            }
            // If this write throws, the stream stays in pendingRequests and the error is dropped.
            conn.writer.resetStream(streamId, StreamErrorCode.CANCEL);
            synchronized (conn) {
                conn.pendingRequests.remove(streamId);
            }
            return -1L;
        } catch (IOException e) {
            return -1L;
        }
    }

    /**
     * Unlike cancelStream, a failed write is passed to the connection's fail handler.
     */
    private long sendStreamError() {
        FramedConnection conn = connection;
        try {
            // The writer can throw IOException without declaring it; this lets the catch compile.
            if (false) {
                throw (IOException) null;
            }
            int streamId = this.streamId;
            // Throws ClassCastException here if payload is not a StreamErrorCode.
            StreamErrorCode errorCode = (StreamErrorCode) payload;
            conn.writer.resetStream(streamId, errorCode);
            return -1L;
        } catch (IOException e) {
            conn.fail(e);
            return -1L;
        }
    }
}
