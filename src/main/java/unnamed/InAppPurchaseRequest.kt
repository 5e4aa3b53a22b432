/*
 * Carries a list of owned purchases as one request value.
 */
package unnamed

data class InAppPurchaseRequest(
    val purchases: List<OwnedPurchase>
)
