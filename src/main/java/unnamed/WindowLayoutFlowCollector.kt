/*
 * Turns one activity's window layout callbacks into emissions on a FlowCollector, relaying them
 * through a channel.
 */
package unnamed

import android.app.Activity
import androidx.core.util.Consumer
import androidx.window.layout.WindowInfoTrackerImpl
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

class WindowLayoutFlowCollector (
    private val infoTracker:WindowInfoTrackerImpl,
    private val activity: Activity
){
    suspend fun collectLayouts(collector: FlowCollector<WindowLayoutInfo>) {
        // Ten slots that drop the oldest entry, so trySend in the callback never waits.
        val channel = Channel<WindowLayoutInfo>(
            capacity = 10,
            BufferOverflow.DROP_OLDEST
        )
        val consumer = Consumer(channel::trySend)
        infoTracker.windowBackend.registerLayoutChangeCallback(
            activity, Runnable::run, consumer
        )
        try {
            for (layout in channel) {
                collector.emit(layout)
            }
        } finally {
            // Runs on cancellation or when emit throws, which unregisters the callback.
            infoTracker.windowBackend.unregisterLayoutChangeCallback(consumer)
        }
    }
}
