/*
 * Works as a placement block: it places each Placeable at its paired IntOffset, in list order. A
 * null list places nothing.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

class PlaceablesLayoutBlock(
    val placeables: ArrayList<StatePair>?,
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        val list = placeables ?: return
        var i = 0
        val n = list.size
        while (i < n) {
            val pair = list[i]
            val placeable = pair.first as Placeable
            val offset = pair.second as IntOffset
            with(scope) { placeable.place(offset) }
            i++
        }
    }
}
