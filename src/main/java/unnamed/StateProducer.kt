/*
 * Feeds a flow into a Compose produceState scope: with an empty context it collects directly
 * through a ProduceStateCollector, otherwise it runs a LaunchedEffectContinuation under
 * withContext using the given context.
 */
package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

internal class StateProducer(
    private val context: CoroutineContext,
    private val flow: Flow<Any?>,
) {

    suspend fun invoke(state: ProduceStateScope<Any?>) {
        val ctx = context

        val emptyContext = EmptyCoroutineContext

        // Without a dedicated context the flow is collected in place.
        if (ctx == emptyContext) {
            val collector = ProduceStateCollector(state, 0)

            flow.collect(collector)
        } else {
            val block = LaunchedEffectContinuation(flow, state, null)

            // withContext suspends invoke until the block completes in the other context.
            withContext(ctx, block)
        }
    }
}
