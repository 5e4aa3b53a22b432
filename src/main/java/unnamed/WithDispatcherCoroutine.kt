package unnamed

import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Runs [transform] with [a] and [b] on a dispatcher backed by [scheduler].
 */
@PublishedApi
internal suspend fun <T1, T2, R> withDispatcher(
    a: T1,
    b: T2,
    scheduler: Executor,
    transform: suspend (T1, T2) -> R
): R = withContext(scheduler.asCoroutineDispatcher()) { transform(a, b) }
