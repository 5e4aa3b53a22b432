/*
 * Applies one shelf sync payload to three Realm stores inside a single transaction, guarded by a
 * mutex so syncs never overlap. Shelf diff, shelf items, archived ids and wishlist diff are
 * written in that order, and any exception cancels the whole transaction.
 */
package unnamed

import io.realm.Realm
import kotlinx.coroutines.sync.Mutex
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus

class BookshelfSyncer(
    shelfStore: BookRealmDataSource,
    wishlistStore: BookRealmDataSource,
    archiveStore: BookRealmDataSource
) {
    val shelfStore: RealmStore = shelfStore
    val wishlistStore: RealmStore = wishlistStore
    val archiveStore: RealmStore = archiveStore
    val scope = Mutex()

    suspend fun syncShelf(
        payload: ShelfPayload,
        eventBus: EventFlowBus
    ) {
        scope.lock()
        try {
            val realm = Realm.getDefaultInstance()
            try {
                realm.beginTransaction()

                shelfStore.applyShelfListDiff(
                    realm,
                    payload.shelfListDiff
                )

                // A null items or archivedBookIds list throws here, is caught below and rolls back
                // the shelf diff already applied.
                shelfStore.saveItems(
                    realm,
                    payload.items!!,
                    eventBus
                )

                archiveStore.saveArchivedBookIds(
                    realm,
                    payload.archivedBookIds!!,
                    eventBus
                )

                wishlistStore.applyWishlistDiff(
                    realm,
                    payload.wishlistDiff
                )

                realm.commitTransaction()
            } catch (exception: Exception) {
                AppUtils.logException(exception)
                AppUtils.reportAppCenterError(exception)
                exception.printStackTrace()
                // Failures are logged and reported but not rethrown, so the caller returns
                // normally either way.
                realm.cancelTransaction()
            } finally {
                realm.close()
            }
        } finally {
            scope.unlock(null)
        }
    }
}
