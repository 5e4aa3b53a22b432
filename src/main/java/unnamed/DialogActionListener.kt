/*
 * Handles the confirm and dismiss buttons of an AppDialogFragment. The confirm action is chosen by
 * the integer kind, and the stored target is cast to the type that kind expects. Kind 0 refreshes
 * the main activity, collects the comment list again and logs a delete-comment event. Kind 1
 * navigates to a book, and kind 2 deletes one downloaded book. Any other kind deletes all audio
 * files of the active book and pauses playback. Every branch dismisses the dialog with state loss
 * allowed.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import ir.zennetro.mybook.core.MainActivity

/**
 * The target must have the type that kind expects, or the cast in onConfirm throws
 * ClassCastException.
 */
class DialogActionListener(val target: Any, val kind: Int) : DialogListener {

    override fun onDismiss(root: View, dialog: AppDialogFragment) {

        // Allowing state loss keeps dismissal from throwing when the host has already saved its
        // instance state.
        dialog.dismissAllowingStateLoss()
    }

    override fun onConfirm(root: View, dialog: AppDialogFragment) {

        when (kind) {
            0 -> {

                val itemHolder = target as CommentSubmittedViewHolder
                val rate = itemHolder.rateModel

                val ctx = itemHolder.binding.root.context

                // The result is cast to MainActivity, so this branch needs to be hosted there.
                val rateFrag = rate.findActivity(ctx)

                (rateFrag as MainActivity).refreshUi()

                // launchWhenCreated waits until the lifecycle owner is at least CREATED before it
                // collects the comment list.
                itemHolder.rateModel.lifecycleScope.launchWhenCreated {
                    itemHolder.collectViewCommentList()
                }

                dialog.dismissAllowingStateLoss()



                // These ids are read after the dialog is dismissed. submittedComment must be
                // non-null here, or the !! throws.
                val uid = itemHolder.viewModel.userRepository.currentUser.id
                val bookId = itemHolder.submittedComment!!.bookId

                // No event is logged when no tracker is set.
                ViewUtils.tracker?.let { tracker ->
                    Bundle().also {
                        it.putInt("user_id", uid)
                        it.putInt("book_id", bookId)
                        tracker.trackEvent(
                            it,
                            "submittedComments_deleteComment"
                        )
                    }
                }

                    return
            }
            1 ->{


                val itemHolder = target as CommentItemHolder
                val activity = itemHolder.context as MainActivity
                activity.refreshUi()


                // View type 3 uses the list navigation route with callback wrapper code 1. Every
                // other view type uses code 0.
                if (itemHolder.viewType != 3){
                    itemHolder.host.navigator.navigateToBook(
                        itemHolder.item.id ,
                        ActivityCallbackWrapper(this , 0)
                    )
                }else{
                    itemHolder.host.navigator.navigateToBookFromList(itemHolder.item.id , ActivityCallbackWrapper(this , 1)
                )

                }


                dialog.dismissAllowingStateLoss()

            }

            2 -> {

                val frag = target as PlayerControlFragment
                // deleteBook runs only when a download listener is set. The success message below
                // is shown either way.
                frag.downloadListener?.deleteBook()
                DialogManager.showMessage(
                    frag.playerActivity!!,
                    frag.getString(R.string.delete_successfully)
                )
                DialogManager.dismissAll()
                dialog.dismissAllowingStateLoss()

                playerAnalytics?.putEvent("ply_del_one")

                return
            }
            else -> {

                val itemHolder = target as PlayerIndexFragment
                val index = PlayerIndexFragment.INITIAL_POSITION
                // Both playerActivity and its audioService must be non-null, or the !! throws.
                val service = itemHolder.playerActivity!!.audioService!!


                // Deleting the files, posting the event, tracking and updating the views all
                // happen only when the service has an active book.
                service.activeBook?.let { bookWrapper ->

                    val viewModel = itemHolder.viewModel
                    val eventFlowBus = viewModel.eventFlowBus
                    bookWrapper.deleteAudioFiles(
                        eventFlowBus,
                        ViewModelCallback(viewModel, 6),
                        true
                    )
                    // Announces the deletion under the book's id on the same bus that was passed
                    // to deleteAudioFiles.
                    eventFlowBus.post(AudioFilesDeletedEvent(bookWrapper.id))

                    AnalyticsTracker2.getInstance(viewModel.application).trackEvent(
                        viewModel.application.getResources().getString(R.string.delete_all_audio_of_book),
                        viewModel.application.getResources().getString(R.string.semat_player),
                        bookWrapper.title
                    )

                    itemHolder.adapter!!.notifyDataSetChanged()
                    itemHolder.downloadViewHelper()
                    AppHelpers.updateAudioButtons(
                        bookWrapper,
                        itemHolder.isAdded,
                        itemHolder.views!!,
                        itemHolder.viewModel
                    )
                }

                playerAnalytics?.putEvent("ply_del_all")

                itemHolder.downloadView?.dismiss()

                // The service is read again here, so the pause runs whether or not a book was
                // active.
                val playbackController =
                    itemHolder.playerActivity!!.audioService!!.playbackController
                playbackController?.pause()

                dialog.dismissAllowingStateLoss()

                return
            }
        }
    }
}
