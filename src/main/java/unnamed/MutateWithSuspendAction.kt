/*
 * Wraps a suspend block so that invoking it with a coroutine scope runs the block, wrapped in a
 * GuardedMutation, through the owner's mutex at the chosen priority.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] on the owner's mutex with the given [priority].
 */
class MutateWithSuspendAction(
    val owner: MutatorState,
    val priority: MutatePriority,
    val block: suspend Any?.() -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val mutex: MutatorMutex = owner.mutex
        val mutation = GuardedMutation(owner, block)
        // MutatorMutex cancels a running mutation when another of equal or higher priority starts.
        mutex.mutateWith(owner.mutatorScope, priority, mutation)
    }
}
