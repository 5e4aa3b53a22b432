package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class SharingTimerCoroutine(private val config: SharingConfig) {
    // Starts right away while the count is positive, otherwise stops after the configured delays.
    suspend fun run(
        collector: FlowCollector<SharingCommand>,
        count: Int,
    ) {
        // Any positive subscriber count starts sharing at once and skips both delays.
        if (count > 0) {
            collector.emit(SharingCommand.START)
            return
        }
        delay(config.startDelay)
        // With zero stopDelay, no plain STOP is sent, and STOP_AND_RESET_REPLAY_CACHE follows
        // startDelay directly.
        if (config.stopDelay > 0) {
            collector.emit(SharingCommand.STOP)
            delay(config.stopDelay)
        }
        collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
