/*
 * Runs as a two-argument suspend lambda: invoke makes a fresh copy bound to the event and
 * continuation through create and runs its body at once. The body rethrows any failure result,
 * then writes the event at level 2 only when a paging logger exists and accepts that level.
 */
package unnamed;

import androidx.paging.Logger;
import androidx.paging.LoggerKt;
import androidx.paging.PageEvent;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

/**
 * Logs every sent PageEvent through the paging logger.
 */
public final class PageEventLogger extends SuspendLambda2 implements TwoArgFunction {
    public Object event;

    public PageEventLogger(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PageEventLogger pageEventLogger = new PageEventLogger(2, continuation);
        pageEventLogger.event = obj;
        return pageEventLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PageEventLogger) create((PageEvent) obj, (Continuation) obj2)).invokeSuspend(Sentinel.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Sentinel sentinel = Sentinel.INSTANCE;
        ResultKt.throwOnFailure(obj);
        PageEvent pageEvent = (PageEvent) this.event;
        Logger logger = LoggerKt.getLOGGER();
        // Checking isLoggable first avoids building the message string when that level is off.
        if (logger != null && logger.isLoggable(2)) {
            logger.log(2, "Sent " + pageEvent, null);
        }
        return sentinel;
    }
}
