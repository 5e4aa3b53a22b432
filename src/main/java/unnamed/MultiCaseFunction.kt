package unnamed


import androidx.fragment.app.findFragment

import ir.zennetro.mybook.databinding.FragmentTransactionsBinding
import ir.zennetro.mybook.invitation.history.InvitationHistoryViewModel
import ir.privazo.player.service.AudioPlayerService
import ir.privazo.player.ui.activity.AudioPlayerActivity


/**
 * Each kind expects a different target type. A kind paired with the wrong target throws
 * ClassCastException. Kinds with no case of their own fall to the last branch of invoke.
 */
class MultiCaseFunction(
    private val target: Any,
    private val kind: Int
) : LambdaBase<Any?>(0), ValueProvider {

    fun invokeUnit() {
        when (kind) {
            else -> {
                // When commands are disabled this branch does nothing at all.
                if (AudioPlayerService.commandsEnabled) {
                    val rowView = target as AudioRowView
                    // A null parentFragment throws here instead of a NullPointerException, naming
                    // the missing property.
                    val fragment = rowView.parentFragment ?: throw UninitializedPropertyAccessException("parentFragment")
                    val activity = fragment.playerActivity!!
                    val service = activity.audioService!!
                    val book = service.activeBook
                    // With no active book, progress and the index selection stay as they are.
                    if (book != null) {
                        val currentFragment = rowView.parentFragment ?: throw UninitializedPropertyAccessException("parentFragment")
                        val currentActivity = currentFragment.playerActivity!!
                        currentActivity.resetProgress()
                        val indexFragment: PlayerIndexFragment = rowView.parentFragment ?: throw UninitializedPropertyAccessException("parentFragment")
                        val index = rowView.findIndexOf(book)
                        val adapter = indexFragment.adapter!!
                        // The adapter's selection is set before the fragment is notified of the
                        // same index.
                        adapter.selectedIndex = index
                        indexFragment.notifyIndexChanged(index)
                        rowView.setBindingVisible(false)
                    }
                }
            }
        }
    }

    override fun invoke(): Any? {
        when (kind) {
            // This kind only has side effects; 21 reaches the audio branch in invokeUnit.
            21 -> {
                invokeUnit()
                return kotlin.Unit
            }

            13 -> {
                val root = (target as CommentSubmittedViewHolder).binding.root
                return root.findFragment<SubmittedCommentsFragment>()
            }

            14 -> {
                val model = target as InvitationHistoryViewModel
                val api = model.apiProvider
                // totalPrizeListener must be set before a paging source is created, or this
                // throws.
                val listener = model.totalPrizeListener ?: throw UninitializedPropertyAccessException("totalPrizeListener")
                return InvitationHistoryPagingSource(api, listener)
            }

            16 -> {
                return FragmentTransactionsBinding.inflate((target as TransactionFragment).layoutInflater)
            }

            25 -> {
                // Kind 25 returns the target unchanged.
                return target
            }

            else -> {
                throw IllegalArgumentException("no case for kind $kind")
            }
        }
    }
}
