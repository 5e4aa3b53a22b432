/*
 * Wraps a BackwardsCompatNode as a no-argument callback that casts its element to
 * ModifierLocalConsumer and reports updated modifier locals, passing the node itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.node.BackwardsCompatNode

private class ModifierLocalUpdater(private val node: BackwardsCompatNode) : () -> Unit {
    override fun invoke() {
        (node.element as ModifierLocalConsumer).onModifierLocalsUpdated(node)
    }
}
