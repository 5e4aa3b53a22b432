/*
 * Holds the prize id for a request that marks a prize active.
 */
package unnamed

data class ActivePrizeRequest(
    val PrizeId: Int
)
