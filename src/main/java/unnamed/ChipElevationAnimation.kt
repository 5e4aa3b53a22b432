/*
 * Animates a chip's elevation toward elevationDp as a suspend block run in a coroutine scope. It
 * works out which interaction produced the animatable's current target by comparing that target
 * with the chip's elevation settings. It then passes both the old and the new interaction to
 * animateElevation, so the transition can depend on both. The file-level suppression lets the code
 * call library-internal members such as animateElevation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.material3.animateElevation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

class ChipElevationAnimation(
    val offsetAnimatable: Animatable<Dp, *>,
    val elevation: SelectableChipElevation,
    val elevationDp: Dp,
    val interaction: Interaction?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The target, not the current animated value, records the last requested state, so a chip
        // that is still mid-animation is matched by where it was heading.
        val targetDp = this.offsetAnimatable.targetValue
        // Map the current target elevation back to the interaction it belongs to
        val lastInteraction: Interaction? =
            if (targetDp == this.elevation.pressedElevation) {
                PressInteraction.Press(Offset.Zero)
            } else if (targetDp == this.elevation.hoveredElevation) {
                HoverInteraction.Enter()
            } else if (targetDp == this.elevation.focusedElevation) {
                FocusInteraction.Focus()
            } else if (targetDp == this.elevation.draggedElevation) DragInteraction.Start() else null

        this.offsetAnimatable.animateElevation(
            this.elevationDp,
            lastInteraction,
            this.interaction
        )
    }
}
