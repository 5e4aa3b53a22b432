/*
 * Runs the handler on one event in a new scope over the config's context and suspends until it
 * finishes. With consumeOnce set, the flag in pair.b lets the handler run only while it is false.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EventFlowSubscribeCoroutine(
    private val source: xt,
    private val handler: suspend (BusEvent) -> Unit,
) {

    suspend fun run(pair: oh3) {
        val nc1 = pair.a as BusEvent
        val b2 = pair.b as zi1
        val b3 = source.b as EventFlowConfig
        val f = b3.consumeOnce
        val job: Job?
        if (f) {
            // Delivered only once per subscription state
            if (!b2.a) {
                job = CoroutineScope(b3.context).launch { handler(nc1) }
                // The flag is set right after launch, so it stays set even if the handler then
                // fails.
                b2.a = true
            } else {
                job = null
            }
        } else {
            job = CoroutineScope(b3.context).launch { handler(nc1) }
        }
        if (job != null) {
            job.join()
        }
        job?.cancel()
    }
}
