/*
 * Placement lambda that puts three measured placeables at fixed, precomputed offsets when the
 * layout places its children.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class ThreePlaceablePlacer(
    private val firstX: Int,
    private val firstY: Int,
    private val secondX: Int,
    private val secondY: Int,
    private val thirdX: Int,
    private val thirdY: Int,
    private val firstPlaceable: Placeable,
    private val secondPlaceable: Placeable,
    private val thirdPlaceable: Placeable,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // placeRelative mirrors x in right-to-left layouts; placing in this order makes later
            // placeables draw above earlier ones at equal z-index.
            firstPlaceable.placeRelative(firstX, firstY)
            secondPlaceable.placeRelative(secondX, secondY)
            thirdPlaceable.placeRelative(thirdX, thirdY)
        }
    }
}
