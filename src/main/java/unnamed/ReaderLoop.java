/*
 * Runs a read loop on a source for its owner: it calls source.c once, then source.a until that
 * returns false, and in every outcome reports a pair of error codes and any IOException to the
 * owner before closing the source quietly.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class ReaderLoop implements ValueProvider {
    public final c52 owner;
    public final f52 source;

    public ReaderLoop(c52 connection, f52 source) {
        Intrinsics.checkNotNullParameter(connection, "this$0");
        this.owner = connection;
        this.source = source;
    }

    // Reads frames until the input ends, then closes the connection with matching error codes
    @Override
    public final Object invoke() {
        c52 owner = this.owner;
        f52 source = this.source;
        // The INTERNAL_ERROR defaults remain only when an unchecked exception escapes, and finally
        // still reports them to the owner.
        ab1 connectionErrorCode = ab1.INTERNAL_ERROR;
        ab1 streamErrorCode = connectionErrorCode;
        IOException cause = null;
        try {
            source.c(this);
            while (source.a(false, this)) {
            }
            connectionErrorCode = ab1.NO_ERROR;
            streamErrorCode = ab1.CANCEL;
        } catch (IOException e) {
            cause = e;
            connectionErrorCode = ab1.PROTOCOL_ERROR;
            streamErrorCode = ab1.PROTOCOL_ERROR;
        } finally {
            owner.a(connectionErrorCode, streamErrorCode, cause);
            IoHelper.closeQuietly(source);
        }
        return Sentinel.INSTANCE;
    }
}
