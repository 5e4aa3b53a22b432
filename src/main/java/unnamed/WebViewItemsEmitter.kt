/*
 * Emits each buffered item into the view model's item flow in list order, clearing the buffer only
 * after every emit has returned.
 */
package unnamed

import ir.privazo.generalwebview.GeneralWebViewViewModel

class WebViewItemsEmitter(private val viewModel: GeneralWebViewViewModel) {
    suspend fun run() {
        for (item in viewModel.items) {
            viewModel.itemFlow.emit(item)
        }
        viewModel.items.clear()
    }
}
