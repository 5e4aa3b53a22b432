@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.LiveDataScopeImpl

// Reaches the library's internal LiveDataScopeImpl members.
internal suspend fun <T> LiveDataScopeImpl<T>.emitLiveDataValue(value: T) {
    // Drops any source linked through emitSource first, so a later source value cannot replace
    // this one.
    target.clearSource()
    target.value = value
}
