/*
 * Yields the view first, then every descendant if it is a ViewGroup.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import kotlin.sequences.SequenceScope

suspend fun SequenceScope<View>.collectViewDescendants(view: View) {
    yield(view)
    if (view is ViewGroup) yieldAll(view.descendants)
}
