/*
 * Measures a search bar that grows with progressState, from a collapsed bar up to the full
 * incoming constraints. At progress 0 the width is the constraints clamped to the bar's min and
 * max widths, and the height is the input field height kept within the constraints, plus
 * paddingDp. At progress 1 the size is the maximum constraints with no padding. The child is
 * measured at that fixed size and placed by SearchBarPlacement with the padding in pixels.
 */
package unnamed

import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.SearchBarMaxWidth
import androidx.compose.material3.SearchBarMinWidth
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.offset
import androidx.compose.ui.util.lerp
import kotlin.jvm.internal.Lambda
import kotlin.math.max
import kotlin.math.min

class SearchBarMeasurePolicy(
    private val paddingDp: State<Dp>,
    private val progressState: State<Float>
) : Lambda<MeasureResult>(3), Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(
        size: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // The padding shrinks linearly to zero, so 8.dp at progress 0.25 gives 6.dp.
        val lerpedPadding = lerp(paddingDp.value, 0.dp, progressState.value)
        val i = with(size) { lerpedPadding.roundToPx() }
        val maxWidth = min(
            max(constraints.minWidth, with(size) { SearchBarMinWidth.roundToPx() }),
            min(constraints.maxWidth, with(size) { SearchBarMaxWidth.roundToPx() })
        )
        val maxHeight = min(
            max(
                constraints.minHeight,
                with(size) { SearchBarDefaults.InputFieldHeight.roundToPx() }
            ), constraints.maxHeight
        )
        val maxWidth2 = constraints.maxWidth
        val maxHeight2 = constraints.maxHeight
        val lerp2 = lerp(maxWidth, maxWidth2, progressState.value)
        // Only the height includes the padding; for example, 56 px collapsed, 800 px maximum and
        // progress 0.5 give 428 px plus the padding.
        val lerp3 = lerp(maxHeight, maxHeight2, progressState.value) + i
        // Measured taller by the padding, then shifted up by it.
        val measure =
            measurable.measure(Constraints.fixed(lerp2, lerp3).offset(
                vertical = -i
            ))
        return size.layout(width = lerp2, height = lerp3, placementBlock = SearchBarPlacement(measure, i))
    }
}
