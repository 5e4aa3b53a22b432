package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import ir.zennetro.mybook.comments.viewholder.SubmittedCommentsViewHolder
import ir.zennetro.presentation.views.bottomsheet.DeleteConfirmBottomSheetFragment
import ir.privazo.player.ui.fragments.control.PlayerControlFragment
import ir.privazo.player.ui.fragments.index.PlayerIndexFragment

class DeleteConfirmListener2(
    private val target: Any,
    private val kind: Int,
) : DeleteConfirmListenerInterface {

    override fun onConfirm(fragment: DeleteConfirmBottomSheetFragment, view: View) {
        // kind decides what target is cast to: 0 is a comment holder, 1 a player control, 2 a
        // player index, and any other value a submitted-comment holder. A mismatched target throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val holder = target as CommentViewHolder
                (holder.context as MainActivityInterface).startProgress()
                val repo = holder.repository
                // Mode 3 deletes a reply, and every other mode deletes the comment.
                if (holder.mode != 3) {
                    repo.service.deleteComment(holder.comment.id, ActivityCallbackHolder(this, 22))
                } else {
                    repo.service.deleteReply(holder.comment.id, ObjectAdapter(this, 19))
                }
                // dismissAllowingStateLoss avoids an exception if the host's state has already
                // been saved.
                fragment.dismissAllowingStateLoss()
            }
            1 -> {
                val control = target as PlayerControlFragment
                control.downloadStateSwitcher?.removeDownload()
                val activity = control.getParentActivity()
                ErrorDialogs.showError(activity, control.getString(R.string.audio_del))
                fragment.dismissAllowingStateLoss()
                BookBadgeUtils.tracker?.let { StringUtil.logEvent(it, "ply_del_one") }
            }
            2 -> {
                val index = target as PlayerIndexFragment
                index.removeAudioBookDownload()
                BookBadgeUtils.tracker?.let { StringUtil.logEvent(it, "ply_del_all") }
                // removeAudioBookDownload refreshes the index and tells the player itself (the sticky
                // row and the rewind of the older index screen are gone).
                fragment.dismissAllowingStateLoss()
            }
            else -> {
                val holder = target as SubmittedCommentsViewHolder
                val mainActivityAsInterface = holder.getFragment()
                    .getMainActivityAsInterface(holder.binding.root.context) as MainActivityInterface
                mainActivityAsInterface.startProgress()
                // launchWhenCreated runs the delete only while the fragment's lifecycle is at
                // least CREATED.
                holder.getFragment().lifecycleScope.launchWhenCreated { holder.deleteComment() }
                fragment.dismissAllowingStateLoss()
                val id = holder.repository.accountHelper.getCurrentUser().id
                // comment must be non-null here. Otherwise !! throws, and by then the dialog has
                // already been dismissed.
                val bookId = holder.comment!!.bookId
                AnalyticsRegistry.tracker?.let { tracker ->
                    val bundle = Bundle()
                    bundle.putInt("user_id", id)
                    bundle.putInt("book_id", bookId)
                    tracker.logEvent(bundle, "submittedComments_deleteComment")
                }
            }
        }
    }

    override fun onCancel(fragment: DeleteConfirmBottomSheetFragment, view: View) {
        fragment.dismissAllowingStateLoss()
    }
}
