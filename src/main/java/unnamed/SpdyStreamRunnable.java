/*
 * Runs the stream handler for one incoming SPDY stream as an OkHttp NamedRunnable. An IOException
 * from the handler is logged at INFO with the connection's host name, then the stream is closed
 * with PROTOCOL_ERROR; a failure during that close is ignored, so execute never throws
 * IOException.
 */
package unnamed;

import com.squareup.okhttp.internal.Internal;
import com.squareup.okhttp.internal.NamedRunnable;
import com.squareup.okhttp.internal.spdy.ErrorCode;
import com.squareup.okhttp.internal.spdy.SpdyStream;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SpdyStreamRunnable extends NamedRunnable {
    public final com.squareup.okhttp.internal.spdy.k connectionHandler;
    public final SpdyStream stream;


    /**
     * formatArgs fill the "%s" and "%d" of the thread name, so the second argument must be an
     * integral number or formatting fails.
     */
    public SpdyStreamRunnable(com.squareup.okhttp.internal.spdy.k connectionHandler, Object[] formatArgs, SpdyStream stream) {
        super("OkHttp %s stream %d", formatArgs);
        this.connectionHandler = connectionHandler;
        this.stream = stream;
    }

    @Override
    public final void execute() {
        SpdyStream spdyStream = this.stream;
        com.squareup.okhttp.internal.spdy.k reader = this.connectionHandler;
        try {
            // The connection's handler does the actual stream work; this runnable only supplies
            // the thread and error handling.
            reader.b.handler.receive(spdyStream);
        } catch (IOException e) {
            Logger logger = Internal.logger;
            Level level = Level.INFO;
            StringBuilder sb = new StringBuilder("StreamHandler failure for ");
            String hostName = reader.b.hostName;
            sb.append(hostName);
            String message = sb.toString();
            logger.log(level, message, e);
            try {
                ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                // Closing with PROTOCOL_ERROR resets the stream so the peer is told it failed
                // instead of waiting on it.
                spdyStream.close(errorCode);
            } catch (IOException ignored) {
            }
        }
    }
}
