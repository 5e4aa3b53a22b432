package unnamed;

import java.net.Socket;

/**
 * Holds the settings used to set up an HTTP/2 connection.
 */
public final class Http2ConnectionBuilder {


    /**
     * hostName, source, sink and socket stay null until assigned; nextStreamId starts at 0.
     */
    public String hostName;
    public SourceReader source;
    public SinkWriter sink;
    public Socket socket;
    public ConnectionListener listener;

    public final AnimationEntry pushObserver;

    public int nextStreamId;

    public final boolean client;
    public final BackgroundTaskRunner taskRunner;

    /**
     * Creates a new builder for a client-side connection.
     *
     * @param taskRunner the task runner used to execute internal HTTP/2 events.
     */
    public Http2ConnectionBuilder(BackgroundTaskRunner taskRunner) {

        // client is always true; this constructor only sets up client-side connections.
        this.client = true;
        this.taskRunner = taskRunner;
        this.listener = ConnectionListener.DEFAULT;
        this.pushObserver = Defaults.PUSH_OBSERVER;
    }


}
