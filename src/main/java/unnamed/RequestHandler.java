/*
 * Declares resumption with a cancellation callback, a tryResume step that returns a ResumeToken
 * for complete, handler registration and cancellation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface RequestHandler extends ContinuationBase {
    void resume(Function1 onCancellation, Object value);

    void registerHandler(Function1 handler);

    ResumeToken tryResume(Function1 onCancellation, Object value);

    void complete(Object token);

    boolean cancel(Throwable cause);
}
