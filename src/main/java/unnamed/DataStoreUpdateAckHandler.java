/*
 * Handles a message that DataStore could not process. If the message is an Update, its ack is
 * completed with a FailureState carrying the given cause, or a CancellationException when the
 * cause is null. Other messages are ignored, and Sentinel.INSTANCE is returned in every case.
 */
package unnamed;

import androidx.datastore.core.SingleProcessDataStore$Message$Update;

import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;

public final class DataStoreUpdateAckHandler extends ArityLambda implements BinaryFunction {
    /**
     * The shared instance is built with arity 2, matching the two arguments invoke takes.
     */
    public static final DataStoreUpdateAckHandler INSTANCE = new DataStoreUpdateAckHandler(2);

    public DataStoreUpdateAckHandler(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object msg, Object error) {
        AbstractMarker2 message = (AbstractMarker2) msg;
        Throwable cause = (Throwable) error;
        Intrinsics.checkNotNullParameter(message, "msg");
        if (message instanceof SingleProcessDataStore$Message$Update) {
            ((DeferredAck) ((SingleProcessDataStore$Message$Update) message).getAck()).completeWith(new FailureState(
                    cause == null ? new CancellationException("DataStore scope was cancelled before updateData could complete") : cause, false));
        }
        return Sentinel.INSTANCE;
    }
}
