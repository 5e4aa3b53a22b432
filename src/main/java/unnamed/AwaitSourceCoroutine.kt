/*
 * Suspends until the holder's store, cast to RealmStore, completes await.
 */
package unnamed

class AwaitSourceCoroutine(
    private val source: StoreHolder,
) {

    suspend operator fun invoke() {
        (source.store as RealmStore).await()
    }
}
