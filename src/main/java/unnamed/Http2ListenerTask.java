/*
 * Task that delivers one HTTP/2 event to a connection's listener. kind 0 takes new peer settings
 * out of a ValueHolder and passes them to onSettings; any other kind passes a new stream to
 * onStream. value returns -1 in both cases. If onStream throws IOException, the failure is logged
 * at level 4 with the connection name and the stream is closed with PROTOCOL_ERROR; an IOException
 * from that close is swallowed.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class Http2ListenerTask extends Metric {
    public final int kind;
    public final Http2Connection connection;
    public final Object payload;

    public Http2ListenerTask(String str, Http2Connection http2Connection, Object obj, int i) {
        super(str, true);
        this.kind = i;
        this.connection = http2Connection;
        this.payload = obj;
    }

    @Override // unnamed.Metric
    public final long value() {
        switch (this.kind) {
            case 0:
                Http2Connection http2Connection = this.connection;
                http2Connection.listener.onSettings(http2Connection, (PeerSettings) ((ValueHolder) this.payload).value);
                return -1L;
            default:
                try {
                    this.connection.listener.onStream((HttpStream) this.payload);
                } catch (IOException e) {
                    Platform platform = Platform.instance;
                    Platform current = Platform.instance;
                    String message = Intrinsics.stringPlus("Http2Connection.Listener failure for ", this.connection.connectionName);
                    current.getClass();
                    Platform.log(4, message, e);
                    try {
                        ((HttpStream) this.payload).close(ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException ignored) {
                    }
                }
                return -1L;
        }
    }
}
