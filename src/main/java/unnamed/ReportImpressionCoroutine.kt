/*
 * Passes the request to the host's ad selection manager and suspends until reporting finishes.
 */
package unnamed

import androidx.privacysandbox.ads.adservices.adselection.ReportImpressionRequest

suspend fun ImpressionHost.reportImpression(request: ReportImpressionRequest) {
    adSelectionManager!!.reportImpression(request)
    return Unit
}
