/*
 * Wraps block in a MutateBlock for owner, then runs it through owner's mutex at the given priority
 * in owner's scope.
 */
package unnamed

import androidx.compose.foundation.MutatePriority

class MutateWithPriorityCoroutine(private val owner: PriorityMutatorState, private val priority: MutatePriority, private val block: suspend Any.() -> Unit) {
    suspend fun run() {
        val mutateBlock = MutateBlock(owner, block, null)
        owner.mutex.mutateWith(owner.scope, priority, mutateBlock)
    }
}
