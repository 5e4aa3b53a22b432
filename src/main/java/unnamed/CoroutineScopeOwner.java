/*
 * Lets an implementer expose its coroutine context, typed as AnnotatedStringBuilder.
 */
package unnamed;

public interface CoroutineScopeOwner {
    public AnnotatedStringBuilder getCoroutineContext();
}
