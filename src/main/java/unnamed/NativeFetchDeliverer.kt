/*
 * Fetches a native response for the web view fragment on the IO dispatcher, then serializes it to
 * JSON and hands it to the page's window.__nativeFetchDeliver function.
 */
package unnamed

import ir.privazo.generalwebview.GeneralWebViewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NativeFetchDeliverer(
    private val fragment: GeneralWebViewFragment,
    private val loader: NativeFetchLoader,
) {
    suspend fun deliver() {
        // When the fetch returns null, the let block is skipped and the page gets no call.
        withContext(Dispatchers.IO) {
            fetchNativeResponse(fragment, loader)
        }?.let { response ->
            val json = JsonConverter().toJson(response)
            // Runs after withContext returns, on the caller's dispatcher; the null callback drops
            // the script's result.
            fragment.binding.webView.evaluateJavascript(
                StringUtil.concat("window.__nativeFetchDeliver(", json, ");"),
                null,
            )
        }
    }
}
