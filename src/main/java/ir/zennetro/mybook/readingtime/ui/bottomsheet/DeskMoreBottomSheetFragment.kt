/*
 * Builds the action menu of a bottom sheet for one reading-desk book and handles the action the
 * user picks. The entries depend on the book's pinned and read state: pin or unpin, discard
 * (through a confirm dialog), mark as read or unread, and review. Marking as read first subscribes
 * to a review event on the view model's event bus, then shows progress. If that event carries a
 * comment wrapper, the sheet opens the rating dialog; if not, it stops the progress. Once the view
 * is created, the sheet is kept fully expanded and cannot be swiped away.
 */
package ir.zennetro.mybook.readingtime.ui.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import ir.zennetro.mybook.R
import unnamed.DeskDeleteConfirmDialog as DeskBookConfirmDialog
import ir.zennetro.mybook.readingtime.ui.dialog.DeskRateBookDialog
import ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel
import ir.privazo.dataprovider.data.BookWrapper

import unnamed.ClickableItem
import unnamed.Callback4 as CommentWrapper
import kotlinx.coroutines.Job as EventSubscription
import unnamed.FeatureFlags
import unnamed.GetReviewColdEvent
import unnamed.RateBookCallback
import unnamed.ReadActionCallback
import unnamed.ReadingDeskActions
import unnamed.TitledItem

@AndroidEntryPoint
class DeskMoreBottomSheetFragment(
    val book: BookWrapper,
    private val actionsCallback: ReadingDeskActions,
    private val rateDialogCallback: RateBookCallback
) : Hilt_DeskMoreBottomSheetFragment() {

    private val viewModel: ReadingDeskViewModel by activityViewModels()

    /**
     * The entries are picked from the book's state each time the list is built, so there are
     * always four: pin or unpin, discard, read or unread, and review. For example, a pinned,
     * unread book gives remove-from-pinned, discard, mark-as-read and review.
     */
    override fun onCreateItems(): List<TitledItem> {
        val items = mutableListOf<TitledItem>()
        val pinnedItem = ClickableItem(
            getString(R.string.pin_to_desk)
        ) {
            // Only one book can be pinned, so unpin the current one first
            viewModel.findPinnedBook()?.apply {
                viewModel.updatePinned(this, actionsCallback, false, false)
            }
            // The old pinned book is released before this one is pinned; the two calls pass
            // different final flags.
            viewModel.updatePinned(book, actionsCallback, true, true)
        }

        val removeFromPinnedItem = ClickableItem(
            getString(R.string.remove_from_pinned)
        ) {
            viewModel.updatePinned(book, actionsCallback, false, true)
        }

        val discardItem = ClickableItem(
            getString(R.string.discard_from_reading_desk)
        ) {
            // The confirm dialog gets the same actionsCallback, so discarding reports to the same
            // listener as the pin actions.
            val discardDialog: DeskBookConfirmDialog = DeskBookConfirmDialog(book,actionsCallback)
            discardDialog.show(parentFragmentManager, DESK_BOOK_CONFIRM_TAG)
        }
        val reviewItem = ClickableItem(
            getString(R.string.submit_a_review)
        ) {
            sendComment()
        }
        val markasReadItem = ClickableItem(
            getString(R.string.mark_as_read)
        ) {
            handleAddToReadActions()
        }
        val removeFromReadItem = ClickableItem(
            getString(R.string.mark_as_unread)
        ) {
            setReadState(false)
        }
        if (!book.isPinnedToDesk)
            items.add(pinnedItem)
        else
            items.add(removeFromPinnedItem)


        items.add(discardItem)

        if (!book.isRead)
            items.add(markasReadItem)
        else
            items.add(removeFromReadItem)
        items.add(reviewItem)

        return items
    }

    /**
     * Holds the current review-event subscription; because it is lateinit, every cancel is guarded
     * with isInitialized.
     */
    lateinit var getReviewEventJob: EventSubscription


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The global layout listener runs on every layout pass, so the sheet is set back to
        // expanded and non-hideable after each relayout, not just the first.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            dialog?.let { dialog ->
                (dialog as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let { frameLayout ->
                    BottomSheetBehavior.from(frameLayout).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        isHideable = false
                    }
                }
            }
        }
    }

    private fun handleAddToReadActions() {
        // The subscription is made before the request is issued, so it is already listening when
        // the request's result event arrives.
        subscribeGetReviewEvent(activity as Context)
        // With the flag off no request is sent, but the subscription and the progress indicator
        // are still started.
        if (FeatureFlags.isEnabled()) {
            viewModel.apiRepository.addToReadLibrary(book.id, ReadActionCallback(viewModel, book))
        }
        activity.startProgress()
    }

    private fun subscribeGetReviewEvent(context: Context) {
        // Cancelling any earlier subscription keeps at most one listener, so repeated taps cannot
        // open several rating dialogs.
        if (::getReviewEventJob.isInitialized) getReviewEventJob.cancel()
        // The handler cancels its own job on the first event, so each subscription reacts to a
        // single event.
        getReviewEventJob = viewModel.eventFlowBus.subscribe(GetReviewColdEvent::class.java)
            .subscribe { event ->
                if (::getReviewEventJob.isInitialized) getReviewEventJob.cancel()
                // A failed read request carries no review: no dialog, and the progress stops.
                event.commentWrapper?.let { displayRateBookDialog(it) } ?: activity.stopProgress()
            }
    }


    /**
     * Shown through the activity's fragment manager rather than as a child of this sheet, and made
     * non-cancelable so it closes only through its own buttons; returns without showing if the
     * activity is not an AppCompatActivity.
     */
    fun displayRateBookDialog(commentWrapper: CommentWrapper) {
        val dialog = DeskRateBookDialog(book, commentWrapper, rateDialogCallback, actionsCallback)
        dialog.setCancelable(false)
        dialog.show((activity as? AppCompatActivity ?: return).supportFragmentManager, DESK_RATE_BOOK_TAG)
    }

    companion object {
        /**
         * Fragment tags passed to show(), which identify these fragments in their fragment
         * managers.
         */
        const val TAG = "DeskMoreBottomSheetFragment"
        const val DESK_BOOK_CONFIRM_TAG = "DeskBookConfirmDialogTag"
        const val DESK_RATE_BOOK_TAG = "DeskRateBookTag"
    }

}
