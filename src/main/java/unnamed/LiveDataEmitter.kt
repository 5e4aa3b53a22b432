@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.LiveDataScopeImpl

internal suspend fun <T> LiveDataScopeImpl<T>.emitValue(value: T?) {
    // Detaching the current source first stops it from overwriting this value.
    target.clearSource()
    target.value = value
}
