package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.window.DialogLayout

/** Dialog window content: lays out the current content with the dialog's semantics. */
fun dialogContent(
    content: State<@Composable () -> Unit>
): @Composable () -> Unit = {
    DialogLayout(Modifier.semantics(properties = StaticLambdas.dialogSemantics)) {
        // The State is read inside the layout, so new content recomposes only this part.
        content.value()
    }
}
