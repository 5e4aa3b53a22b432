/*
 * Shows a loading spinner on a search result view for 200 milliseconds, then swaps it for the
 * loading text with its size and theme color applied. load suspends, so it must run in a
 * coroutine, and cancellation during the delay leaves the spinner showing.
 */
package unnamed

import android.util.TypedValue
import ir.privazo.features.search.ui.SearchResultView
import kotlinx.coroutines.delay

internal class SearchResultLoadingCoroutine(private val view: SearchResultView) {
    suspend fun load() {
        view.showMessage(false)
        view.showLoading(true)

        delay(200)
        view.showLoading(false)
        view.showMessage(true)
        val message = view.context.resources.getString(R.string.loading_text)
        // When binding is null, the text, size and color are skipped, but the message is still
        // made visible.
        view.binding?.messageView?.text = message
        view.binding?.messageView?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            view.context.resources.getDimension(R.dimen.description_text_size)
        )
        view.binding?.messageView?.setTextColor(
            ThemeManager.getCurrentTheme().getThemeSize114(
                view.context
            )
        )
    }
}
