package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConnectionHandler {
    public static final DefaultConnectionHandler DEFAULT = new DefaultConnectionHandler();

    public abstract void process(FramedStream stream);

    /**
     * Overriding is optional; the base body only passes both arguments to Intrinsics.checkNotNullParameter.
     */
    public void configure(FramedConnection connection, ConnectionSettings settings) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        Intrinsics.checkNotNullParameter(settings, "settings");
    }
}
