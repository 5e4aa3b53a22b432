/*
 * Holds composable leading content for a menu item and, when invoked, draws it inside a Box whose
 * minimum width is the list leading-icon size, so narrow content still takes up that space; the
 * suppressions let the file reach ListTokens.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.tokens.ListTokens
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class MenuItemLeadingContent(val content: @Composable () -> Unit) {

    @Composable
    operator fun invoke() {
        // We need to check for minimum width of ListItemLeadingIconSize.
        Box(modifier = Modifier.defaultMinSize(minWidth = ListTokens.ListItemLeadingIconSize)) {
            content()
        }
    }
}
