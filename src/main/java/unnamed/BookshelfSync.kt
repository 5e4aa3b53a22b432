/*
 * Delegates syncing one shelf item to the holder's syncer, cast to BookshelfSyncer.
 */
package unnamed

suspend fun syncBookshelf(
    taskHolder: TaskHolder,
    bookshelf: ShelfItem,
    coroutineScope: EventBus
) {
    (taskHolder.syncer as BookshelfSyncer).syncShelf(bookshelf, coroutineScope)
}
