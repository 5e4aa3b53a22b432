/*
 * Runs the runner's block in a LiveData scope built on the caller's coroutine context, then calls
 * onDone only if the block returns without throwing.
 */
package unnamed

import androidx.lifecycle.BlockRunner
import androidx.lifecycle.LiveDataScopeImpl
import kotlinx.coroutines.CoroutineScope

class LiveDataBlockRunner<T>(
    private val runner: BlockRunner<T>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val liveDataScope = LiveDataScopeImpl(runner.liveData, scope.coroutineContext)

        runner.block.invoke(liveDataScope)

        runner.onDone.invoke()
    }
}
