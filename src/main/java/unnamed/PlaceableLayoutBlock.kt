/*
 * Places the placeable at offset zero inside the layout, on a graphics layer configured by the
 * node's layer block; the suppression allows access to Compose internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.BlockGraphicsLayerModifier
import androidx.compose.ui.layout.Placeable

internal class PlaceableLayoutBlock(
    private val `$this_placeWithLayer`: Placeable,
    private val `$node`: BlockGraphicsLayerModifier
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(
        `$this$layout`: Placeable.PlacementScope
    ) {
        with(`$this$layout`) { `$this_placeWithLayer`.placeWithLayer(0, 0, layerBlock = `$node`.layerBlock) }
    }
}
