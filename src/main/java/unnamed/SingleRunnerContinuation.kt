package unnamed

import androidx.paging.SingleRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

suspend fun CoroutineScope.runInSingleRunner(
    runner: SingleRunner,
    priority: Int,
    block: suspend () -> Unit
) {
    val job = this.coroutineContext[Job] ?: error("Internal error. coroutineScope should've created a job.")
    // Runs the block only if the holder accepts this job at the given priority
    if (runner.holder.b(priority, job)) {
        try {
            block()
        } finally {
            // This is in finally, so it is called with this job whether block returns, throws or
            // is cancelled.
            runner.holder.a(job)
        }
    }
}
