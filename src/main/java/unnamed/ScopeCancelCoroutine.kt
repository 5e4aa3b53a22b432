/*
 * Waits delayTime, runs block, then cancels the scope's own Job; a context without a Job throws
 * IllegalStateException after block has run.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

suspend fun CoroutineScope.runThenCancel(
    delayTime: Long,
    block: suspend () -> Unit
) {
    delay(delayTime)
    block()
    val job = this.coroutineContext[Job]
        ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $this")
    job.cancel(null)
}
