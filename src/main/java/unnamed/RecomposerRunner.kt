/*
 * Runs content with a Recomposer driven by a child coroutine, then closes the recomposer and waits
 * for it to finish before returning content's result.
 */
package unnamed

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun <R> runRecomposer(
    content: suspend CoroutineScope.(recomposer: Recomposer) -> R
): R = coroutineScope {
    val recomposer = Recomposer(coroutineContext)
    launch { recomposer.runRecomposeAndApplyChanges() }
    content(recomposer).also {
        recomposer.close()
        recomposer.join()
    }
}
