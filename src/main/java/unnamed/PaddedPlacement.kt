package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

/**
 * Places the child offset by the left and top padding, converted to whole pixels.
 */
class PaddedPlacement(
    val placeable: Placeable,
    val scope: MeasureScope,
    val padding: PaddingState,
) : Function1<PlacementScope, Unit> {
    override fun invoke(placementScope: PlacementScope) {
        with(placementScope) {
            placeable.place(
                scope.run {
                    // Left padding depends on layout direction: in RTL it comes from the end
                    // padding.
                    padding.paddingValues.calculateLeftPadding(scope.layoutDirection)
                        .roundToPx()
                },
                scope.run { padding.paddingValues.calculateTopPadding().roundToPx() }
            )
        }
    }
}
