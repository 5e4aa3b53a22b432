package unnamed

import ir.zennetro.mybook.taghchecore.events.BookInfoUpdateEvent

/**
 * The reading desk's answers to the app's events (the reading-time card subscribes one per event
 * type, kind picks the branch): a book's state, download, bulk mark-as-read or closing updates its desk
 * entry; an opened book goes on the desk; an account change or login reloads the desk from the
 * server; a stored server desk is shown; a theme change themes the desk again.
 */
class DeskEventHandler(private val controller: ReadingDeskController, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(event: Any?) {
        val viewModel = controller.viewModel
        when (kind) {
            0 -> controller.updateBook(viewModel.dbRepository.getBookCopy((event as BookInfoUpdateEvent).bookId))
            1, 6 -> {
                // another user's desk: fetched again
                if (FeatureFlags.isNetworkAvailable()) {
                    controller.loadDesk()
                    viewModel.fetchDeskBooks()
                }
            }
            2 -> controller.updateBook(viewModel.dbRepository.getBookCopy((event as BookDeletedEvent).bookWrapper.id))
            3 -> controller.updateBook(viewModel.dbRepository.getBookCopy((event as BookDownloadedEvent).bookId))
            4 -> {
                // a closed book keeps its new progress and moves to its place on the desk
                val book = viewModel.dbRepository.getBookCopy((event as BookClosedEvent).bookId) ?: return
                controller.updateBook(book)
                if (controller.adapter != null && book.isOnDesk) {
                    controller.placeBook(book, false)
                }
            }
            5 -> {
                val book = viewModel.dbRepository.getBookCopy((event as BookOpenedEvent).bookId) ?: return
                ReadingDeskController.openBookOnDesk(controller, book, true)
            }
            7 -> {
                controller.hideShimmer()
                controller.hideCover()
                controller.deskBooksList = controller.localDeskBooks()
                if (controller.deskBooksList.isEmpty()) {
                    controller.showEmptyView(viewModel.emptyDeskState())
                } else {
                    controller.setupAdapter()
                    controller.hideEmptyView()
                    controller.onDeskUpdated()
                }
            }
            // the theme (kind 8, the app theme's LiveData): the desk's views take the new colours
            else -> controller.applyTheme()
        }
    }
}
