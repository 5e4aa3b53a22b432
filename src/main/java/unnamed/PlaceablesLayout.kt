/*
 * Placement lambda for a layout. It centres the optional icon within maxWidth by maxHeight and
 * places both texts at their precomputed coordinates, with placeRelative mirroring x in
 * right-to-left layouts.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class PlaceablesLayout(private val initialX: Int, private val initialY: Int, private val resultX: Int, private val resultY: Int, private val maxWidth: Int, private val maxHeight: Int, private val icon: Placeable?, private val initialText: Placeable, private val resultText: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            icon?.let { icon ->
                val x = (maxWidth - icon.width) / 2
                val y = (maxHeight - icon.height) / 2
                icon.placeRelative(x, y)
            }

            initialText.placeRelative(initialX, initialY)
            resultText.placeRelative(resultX, resultY)
        }
    }
}
