/*
 * Forwards the given web view event into the view model's event flow by suspending on emit.
 */
package unnamed

import ir.privazo.generalwebview.GeneralWebViewViewModel

internal suspend fun GeneralWebViewCollector(generalWebViewViewModel: GeneralWebViewViewModel, ipgRedirect: WebViewEvent) {
    GeneralWebViewViewModel.eventFlowOf(generalWebViewViewModel).emit(ipgRedirect)
}
