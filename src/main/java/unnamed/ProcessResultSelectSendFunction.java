/*
 * Function-reference singleton for a channel's processResultSelectSend. Given the channel and a
 * select result, it throws the channel's closed-send exception when the result is the CLOSED
 * marker. Otherwise it returns the channel itself. The third argument is not read.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import kotlin.jvm.functions.Function3;

public final class ProcessResultSelectSendFunction extends zn2 implements Function3 {
    /**
     * Single shared instance, so the reference is not reallocated on each use.
     */
    public static final ProcessResultSelectSendFunction INSTANCE = new ProcessResultSelectSendFunction(3, MessageChannel.class, "processResultSelectSend", "processResultSelectSend(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            MessageChannel messageChannel = (MessageChannel) obj;
            AtomicLongFieldUpdater updater = MessageChannel.stateUpdater;
            if (obj2 == Channel_jvmKt.CLOSED) {
                throw messageChannel.closedSendException();
            }
            return messageChannel;
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked throwables as they are, without wrapping, so callers
            // see the original exception.
            throw sneakyThrow(thrown);
        }
    }

    public ProcessResultSelectSendFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable leaves unchanged and the declared
        // return is never reached.
        throw (T) thrown;
    }
}
