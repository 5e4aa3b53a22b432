/*
 * Applies transform to a value, then suspends until the resulting Deferred completes.
 */
package unnamed

import kotlinx.coroutines.Deferred

internal class TransformAwaiter<T, R>(
    private val transform: (T) -> Deferred<R>
) {
    suspend fun await(value: T): R {
        return transform(value).await()
    }
}
