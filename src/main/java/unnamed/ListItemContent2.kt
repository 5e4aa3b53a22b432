/*
 * Lays out list item content in a row aligned to the start and the top, with a minimum height and
 * padding, merged into one accessibility node.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

@Composable
fun ListItemContent2(
    minHeight: Dp,
    horizontalPadding: PaddingValues,
    content: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = Modifier.Companion
            .heightIn(minHeight)
            .padding(horizontalPadding)
            .semantics(mergeDescendants = true, LambdaFunction.semanticsNoOp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Companion.Top,
        content = content
    )
}
