package unnamed;

/**
 * Resume calls pass an onCancellation function along with the value. cancel reports its outcome as
 * a boolean.
 */
public interface RequestHandler extends ContinuationBase {
    void resume(OneArgFunction onCancellation, Object value);

    void registerHandler(OneArgFunction handler);

    ResumeToken tryResume(OneArgFunction onCancellation, Object value);

    void complete(Object token);

    boolean cancel(Throwable cause);
}
