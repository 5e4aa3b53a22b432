/*
 * Returns the ad ID fetched by the client's adIdManager.
 */
package unnamed

class FetchAdIdCoroutine(
    private val provider: AdIdClient,
) {

    suspend operator fun invoke(): Any? {
        return provider.adIdManager.getAdId()
    }
}
