/*
 * Gives a snackbar its accessibility semantics: a polite live region, announced without
 * interrupting current speech, and a dismiss action.
 */
package unnamed

import androidx.compose.material3.SnackbarData
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.liveRegion

class SnackbarSemanticsLambda(val data: SnackbarData) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.liveRegion = LiveRegionMode.Polite

        // The action object is cast to () -> Boolean, the lambda type dismiss expects.
        receiver.dismiss(action = SnackbarActionFunction(data,0) as () -> Boolean)

    }
}
