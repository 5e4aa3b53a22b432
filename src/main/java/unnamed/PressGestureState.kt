/*
 * Tracks whether a press is still held or was cancelled, and uses a mutex as a gate that release
 * waiters suspend on. resetPressState locks the gate for a new press. tryAwaitRelease waits for
 * the gate to open, then reports whether the press is still counted as held.
 */
package unnamed

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

class PressGestureState(density: Density) : PressGestureScope, Density by density {
    var pressed = false
    var cancelled = false
    val mutex = Mutex(false)

    /**
     * Takes the lock before clearing the flags. If the mutex is already held, this call suspends
     * first.
     */
    public suspend fun resetPressState() {
        this.mutex.lock()
        this.pressed = false
        this.cancelled = false
    }

    /**
     * A press that has already been released or cancelled returns at once; otherwise the
     * lock-then-unlock step waits for the gate to open.
     */
    override suspend fun tryAwaitRelease(): Boolean {
        if(this.pressed == false) {
            if(this.cancelled) {}
            else {
                // Suspends until the mutex can be acquired, then releases it again.
                this.mutex.lock()
                this.mutex.unlock()
            }
        }
        return this.pressed
    }

    override suspend fun awaitRelease() {
        if(!this.tryAwaitRelease()) {
            throw GestureCancellationException("The press gesture was canceled.")
        } else {
            return
        }
    }
}
