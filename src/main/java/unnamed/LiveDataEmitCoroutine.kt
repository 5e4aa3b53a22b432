@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.LiveDataScopeImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reaches the library's internal LiveDataScopeImpl members.
internal suspend fun <T> LiveDataScopeImpl<T>.emitLiveDataValue(value: T) {
    // LiveData must be changed on the main thread, whatever dispatcher the builder runs on.
    withContext(Dispatchers.Main.immediate) {
        // Drops any source linked through emitSource first, so a later source value cannot replace
        // this one.
        target.clearSource()
        target.value = value
    }
}
