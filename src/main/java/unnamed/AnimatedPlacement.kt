/*
 * Places one measured child at an animated position: inside owner.animation's scope it calls
 * animate with owner.target and an AnimatedOffsetLambda built from the fixed offset, then places
 * the child with a layer at the value read back.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import kotlin.jvm.internal.Lambda

internal class AnimatedPlacement(
  val owner: AnimationHolder,
  val placeable: Placeable,
  val offset: IntOffset,
) : Lambda<Unit>(1), (Placeable.PlacementScope) -> Unit {
  override fun invoke(placementScope: Placeable.PlacementScope) {
    val childOffset = with(owner.animation) {
      val targetOffset = offset
      val offsetFn = AnimatedOffsetLambda(owner, targetOffset)
      val targetValue = owner.target
      val at = targetValue
      val value = animate(at, offsetFn).value
      value
    }
    with(placementScope) {
      placeable.placeWithLayer(childOffset)
    }
  }
}
