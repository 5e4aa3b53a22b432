/*
 * Passes the given contract to the source's collect and suspends until it returns.
 */
package unnamed

class RepositoryCollector(
    private val source: RepositorySource
) {
    suspend operator fun invoke(contract: CombinedContract) {
        source.collect(contract)
    }
}
