/*
 * Runs WebViewLifecycleBlock each time the view lifecycle reaches STARTED, cancels it when the
 * lifecycle drops below that state, and suspends until the lifecycle is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ir.privazo.generalwebview.GeneralWebViewFragment

internal suspend fun GeneralWebViewFragment.collectWebViewLifecycle() {
    val viewLifecycleOwner = viewLifecycleOwner
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, WebViewLifecycleBlock(this, null))
}
