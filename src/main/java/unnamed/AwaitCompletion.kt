/*
 * Resumes the continuation with the scope's keyed context element, then suspends until the job
 * completes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.awaitCompletion(continuation: Resumable, job: JobHandle) {
    // The non-null assertion throws if the coroutine context holds no element under this key.
    val element = coroutineContext[ContextElementKey.KEY]!!
    continuation.resumeWith(element)
    (job as JobHandleImpl).awaitCompletion()
}
