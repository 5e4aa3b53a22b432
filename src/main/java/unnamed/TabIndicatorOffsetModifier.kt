/*
 * Builds a tab indicator modifier that glides to the selected tab. When invoked with a Modifier,
 * it animates the tab position's width and left edge and applies both. The result fills the
 * available width, places content at the bottom start, offsets it horizontally by the animated
 * left edge and sets its width to the animated width.
 */
package unnamed

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

class TabIndicatorOffsetModifier(
    val position: TabPosition
) : Lambda(3), Function3<Modifier, Composer, Int, Modifier> {
    @Composable
    override fun invoke(
        scope: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier {
        // Both animations run for 250 ms with FastOutSlowInEasing, so the width and the left edge
        // move together when the position changes.
        val width = animateDpAsState(
            targetValue = position.width,
            animationSpec = tween(
                durationMillis = 250,
                easing = FastOutSlowInEasing
            )
        )
        val left = animateDpAsState(
            targetValue = position.left,
            animationSpec = tween(
                durationMillis = 250,
                easing = FastOutSlowInEasing
            )
        )
        val modifier = scope.fillMaxWidth()
        // wrapContentSize with unbounded set to false keeps the indicator at the bottom start
        // within the incoming constraints, so the offset is measured from the start edge.
        val fillHeight = modifier.wrapContentSize(Alignment.BottomStart, false)
        val pos = left.value
        val zero = 0
        val dpZero = zero.dp
        val offset = fillHeight.offset(pos, dpZero)
        val widthValue = width.value
        val widthModifier = offset.width(widthValue)
        return widthModifier
    }
}
