/*
 * Keeps a listener built from this controller and the producer scope registered on the tracker for
 * as long as the scope stays open.
 */
package unnamed

import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.constraints.controllers.`ConstraintController$track$1$listener$1`
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

private suspend fun <T> ConstraintController<T>.track(scope: ProducerScope<*>) {
    val track = `ConstraintController$track$1$listener$1`(this, scope)
    tracker.addListener(track)
    // awaitClose runs the removal once the channel is closed or the collecting coroutine is
    // cancelled.
    scope.awaitClose { tracker.removeListener(track) }
}
