package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import ir.zennetro.mybook.comments.data.CommentsClient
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
                // A reply (mode 3) and a comment go by the same call: a reply is a comment with a parent.
                if (holder.mode != 3) {
                    CommentsClient(repo).delete(holder.comment.id, DeletedCommentResult(holder))
                } else {
                    CommentsClient(repo).delete(holder.comment.id, DeletedCommentResult(holder))
                }
                // dismissAllowingStateLoss avoids an exception if the host's state has already
                // been saved.
                fragment.dismissAllowingStateLoss()
            }
            // Kind 1 (the older player control's downloadStateSwitcher) is cut: the rewritten
            // PlayerControlFragment deletes its download itself and builds no such listener.
            2 -> {
                val index = target as PlayerIndexFragment
                index.removeAudioBookDownload()
                BookBadgeUtils.tracker?.let { StringUtil.logEvent(it, "ply_del_all") }
                // removeAudioBookDownload refreshes the index and tells the player itself (the sticky
                // row and the rewind of the older index screen are gone).
                fragment.dismissAllowingStateLoss()
            }
            // The submitted-comments arm (SubmittedCommentsViewHolder, not in the tree; nothing builds
            // this kind) is cut.
            else -> fragment.dismissAllowingStateLoss()
        }
    }

    /** The server's answer to a delete: the progress stops, the message shows, the list reloads. */
    private class DeletedCommentResult(private val holder: CommentViewHolder) : Dismissable {
        override fun onSuccess(message: String?) {
            (holder.context as MainActivityInterface).stopProgress()
            ErrorDialogs.showSuccess(holder.context, message ?: "")
            holder.onUpdate?.run()
        }

        override fun onFailure(message: String?) {
            (holder.context as MainActivityInterface).stopProgress()
            ErrorDialogs.showError(holder.context, message ?: ApiResultConsumer.CONNECTION_ERROR)
        }
    }

    override fun onCancel(fragment: DeleteConfirmBottomSheetFragment, view: View) {
        fragment.dismissAllowingStateLoss()
    }
}
