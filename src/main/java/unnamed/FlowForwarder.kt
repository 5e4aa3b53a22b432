package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flow

/** Re-emits the values of [other]; once a null has been emitted, further nulls are skipped. */
internal fun forward(other: SharedFlow<Throwable?>): Flow<Throwable?> = flow {
    // For input null, e, null, only null and e are emitted.
    var forwarded = false
    other.collect { throwable ->
        if (forwarded && throwable == null) return@collect
        if (throwable == null) forwarded = true
        emit(throwable)
    }
}
