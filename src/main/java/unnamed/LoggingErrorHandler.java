/*
 * Error handler that passes every throwable to CommonUtils.handleCoroutineException with the
 * inherited context and always reports it as handled.
 */
package unnamed;

public class LoggingErrorHandler extends BaseErrorHandler {
    
    public LoggingErrorHandler(JobContext coroutineContext, boolean propagateUnhandled, boolean isDebug) {
        super(coroutineContext, propagateUnhandled, isDebug);
    }
    
    @Override
    public final boolean handleError(Throwable t) {
        CommonUtils.handleCoroutineException(context, t);
        return true;
    }
}
