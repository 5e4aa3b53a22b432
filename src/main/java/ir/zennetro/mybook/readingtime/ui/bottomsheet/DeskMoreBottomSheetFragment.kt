package ir.zennetro.mybook.readingtime.ui.bottomsheet

import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.privazo.dataprovider.data.BookWrapper
import ir.zennetro.mybook.R
import ir.zennetro.mybook.readingtime.ui.dialog.DeskBookConfirmDialog
import ir.zennetro.mybook.readingtime.ui.dialog.DeskRateBookDialog
import ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel
import unnamed.ClickableItem
import unnamed.TitledItem

/**
 * The actions of one reading-desk book: pin or unpin, take it off the desk (after a
 * confirmation), mark it read or unread (the library sheet's own action) and rate it.
 */
@AndroidEntryPoint
class DeskMoreBottomSheetFragment : Hilt_DeskMoreBottomSheetFragment() {
    private val deskViewModel: ReadingDeskViewModel by activityViewModels()

    private fun book(): BookWrapper? = arguments?.let { BookWrapper.deserialize(it) }

    override fun onCreateItems(): List<TitledItem> {
        val book = book() ?: return emptyList()
        val items = ArrayList<TitledItem>()
        if (!book.isPinnedToDesk) {
            items.add(ClickableItem(getString(R.string.reading_pin)) {
                deskViewModel.updatePinned(book, true)
                dismissAllowingStateLoss()
            })
        } else {
            items.add(ClickableItem(getString(R.string.reading_unpin)) {
                deskViewModel.updatePinned(book, false)
                dismissAllowingStateLoss()
            })
        }
        items.add(ClickableItem(getString(R.string.reading_remove_from_desk)) {
            DeskBookConfirmDialog.newInstance(book).show(parentFragmentManager, DESK_BOOK_CONFIRM_TAG)
            dismissAllowingStateLoss()
        })
        if (!book.isRead) {
            items.add(ClickableItem(getString(R.string.mark_as_read)) { setReadState(true) })
        } else {
            items.add(ClickableItem(getString(R.string.mark_as_unread)) { setReadState(false) })
        }
        items.add(ClickableItem(getString(R.string.reading_rate)) {
            DeskRateBookDialog.newInstance(book).show(parentFragmentManager, DESK_RATE_BOOK_TAG)
            dismissAllowingStateLoss()
        })
        return items
    }

    companion object {
        const val TAG = "DeskMoreBottomSheetFragment"
        const val DESK_BOOK_CONFIRM_TAG = "DeskBookConfirmDialogTag"
        const val DESK_RATE_BOOK_TAG = "DeskRateBookTag"

        @JvmStatic
        fun newInstance(book: BookWrapper) = DeskMoreBottomSheetFragment().apply {
            setBundleArguments(book, false, 0)
        }
    }
}
