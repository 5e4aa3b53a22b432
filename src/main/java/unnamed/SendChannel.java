/*
 * The sending side of a channel: close with a cause, close handlers, closed-state checks, and
 * suspending or immediate sends.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface SendChannel {
    boolean close(Throwable cause);

    SelectClause getOnSend();

    void invokeOnClose(Function1 function1);

    boolean isClosedForSend();

    boolean offer(Object obj);

    Object send(Object obj, Continuation continuation);

    Object trySend_JP2dKIU(Object obj);
}
