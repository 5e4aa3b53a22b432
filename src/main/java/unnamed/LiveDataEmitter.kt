@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.LiveDataScopeImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun <T> LiveDataScopeImpl<T>.emitValue(value: T?) {
    // LiveData must be changed on the main thread, whatever dispatcher the builder runs on.
    withContext(Dispatchers.Main.immediate) {
        // Detaching the current source first stops it from overwriting this value.
        target.clearSource()
        target.value = value
    }
}
