package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import java.util.concurrent.CancellationException

/**
 * Drains [channel], sending snapshot apply notifications for every received element.
 * The channel is cancelled once consumption finishes or fails.
 */
class ChannelConsumer(private val channel: MessageChannel) {

    suspend fun consume() {
        try {
            val iterator = MessageChannelIterator(channel)
            while (iterator.hasNext()) {
                iterator.next()
                Snapshot.sendApplyNotifications()
            }
        } catch (e: Throwable) {

            // Non-cancellation failures are wrapped so the channel always gets a
            // CancellationException that carries the original error as its cause. The original
            // throwable is still rethrown unchanged.
            val cause =
                e as? CancellationException
                    ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
            channel.cancel(cause)
            throw e
        }
        // Consumed successfully, we're ok
        channel.cancel(null)
    }
}
