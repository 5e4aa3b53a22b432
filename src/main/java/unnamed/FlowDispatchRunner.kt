/*
 * Collects upstream into payload at a time set by mode, which is compared by identity. EAGER
 * collects at once, and LAZY collects after a subscription-count check passes. Any other mode is
 * cast to ModeValue and drives collection from a stream of commands.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class FlowDispatchRunner<T>(
    private val mode: DispatchMode,
    private val upstream: Flow<T>,
    private val payload: DispatchTarget<T>,
    private val extra: Any?
) {
    suspend fun run() {
        when {
            mode === DispatchModes.EAGER -> upstream.collect(payload)
            mode === DispatchModes.LAZY -> {
                // Waits for the first subscriber before collecting
                (payload as AbstractDispatchTarget).subscriptionCount()
                    .first(SubscriberCheck(2, null))
                upstream.collect(payload)
            }
            else -> {
                val subscriptionCount = (payload as AbstractDispatchTarget).subscriptionCount()
                val commands = when ((mode as ModeValue).kind) {
                    // Kind 0 emits START once, so collection starts without depending on the
                    // subscription count.
                    0 -> flowOf(DispatchCommand.START)
                    else -> flow(SubscriberStartCommand(subscriptionCount, null))
                }
                // distinctUntilChanged drops repeated commands. collectLatest cancels the work for
                // the previous command when a new one arrives, so only the newest command runs.
                commands
                    .distinctUntilChanged()
                    .collectLatest(
                        FlowCollectorCoroutine(upstream, payload, extra, null)
                    )
            }
        }
    }
}
