/*
 * Hands the given LiveData to this scope's target through emitSource, suspending until it returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScopeImpl

internal suspend fun<T> LiveDataScopeImpl<T>.collectEmitSource(source: LiveData<T>) =
    target.emitSource(source)
