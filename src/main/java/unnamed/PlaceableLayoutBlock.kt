package unnamed

import androidx.compose.ui.layout.Placeable

class PlaceableLayoutBlock(
    private val `$this_placeWithLayer`: Placeable,
    private val `$node`: LayerBlockNode
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(
        `$this$layout`: Placeable.PlacementScope
    ) {
        // Placed at 0,0, with layerBlock read from the node on each placement.
        `$this$layout`.placeWithLayer(`$this_placeWithLayer`, 0, 0, layerBlock = `$node`.layerBlock)
    }
}
