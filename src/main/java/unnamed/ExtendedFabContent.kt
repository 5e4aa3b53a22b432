/*
 * Lays out a floating action button's icon and optional text label in a row that switches between
 * an extended and a collapsed look. The extended flag drives every layout choice: the minimum
 * width, the side padding and the horizontal arrangement. The text is shown or hidden through an
 * animation.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.ExtendedFabCollapseAnimation
import androidx.compose.material3.ExtendedFabExpandAnimation
import androidx.compose.material3.ExtendedFabMinimumWidth
import androidx.compose.material3.ExtendedFabStartIconPadding
import androidx.compose.material3.ExtendedFabTextPadding
import androidx.compose.material3.tokens.FabPrimaryTokens
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Content of an ExtendedFloatingActionButton representing the FAB content. */
internal class ExtendedFabContent(
    private val extended: Boolean,
    private val icon: @Composable () -> Unit,
    private val text: @Composable () -> Unit,
) {

    /**
     * When collapsed, the row is held to the plain FAB container width with no side padding and
     * centers its content. When extended, it uses the wider extended minimum with start and end
     * padding and aligns its content to the start.
     */
    @Composable
    operator fun invoke() =
        Row(
            modifier =
                Modifier.sizeIn(
                        minWidth = if (extended) ExtendedFabMinimumWidth else FabPrimaryTokens.ContainerWidth
                    )
                    .padding(
                        start = if (extended) ExtendedFabStartIconPadding else 0.dp,
                        end = if (extended) ExtendedFabTextPadding else 0.dp,
                    ),
            horizontalArrangement = if (extended) Arrangement.Start else Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is drawn in both states, so only the label changes width.
            icon()
            // Toggling extended animates the label in or out with the expand and collapse
            // transitions, rather than removing it at once.
            AnimatedVisibility(
                visible = extended,
                enter = ExtendedFabExpandAnimation,
                exit = ExtendedFabCollapseAnimation,
            ) { text() }
        }
}
