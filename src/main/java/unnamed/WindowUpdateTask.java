/*
 * Task that sends a window-size increment for one stream through the connection's writer when
 * getDuration runs. A write failure is handed to failConnection instead of propagating, and the
 * method returns -1 on every path.
 */
package unnamed;

import java.io.IOException;

public final class WindowUpdateTask extends NamedItem {
    public final FramedConnection connection;
    public final int streamId;
    public final long windowSizeIncrement;

    public WindowUpdateTask(String name, FramedConnection framedConnection, int streamId, long windowSizeIncrement) {
        super(name, true);
        this.connection = framedConnection;
        this.streamId = streamId;
        this.windowSizeIncrement = windowSizeIncrement;
    }

    @Override
    public final long getDuration() {
        try {
            this.connection.writer.windowUpdate(this.streamId, this.windowSizeIncrement);
        } catch (IOException e) {
            this.connection.failConnection(e);
        }
        return -1L;
    }
}
