/*
 * Handles clicks for the comment details screen, with the integer type choosing the action: 0 goes
 * back through the host activity, 1 asks the fragment to check for an empty comment, 2 submits the
 * typed comment, and any other value scrolls to and expands the review section. Submit copies the
 * edit text into the fragment's comment wrapper, shows loading and then calls submitComment; blank
 * text shows a warning instead. The fragment's detailsBinding and commentWrapper must be non-null
 * when a click arrives.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import ir.zennetro.mybook.R
import ir.zennetro.mybook.comments.fragments.CommentTextDetailsFragment
import ir.zennetro.mybook.core.MainActivity

class CommentDetailsClickListener(val fragment: CommentTextDetailsFragment, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) = when (type) {
        0 -> (fragment.requireActivity() as MainActivity).onBackPressed()
        1 -> onAudioBookClicked()
        2 -> onSubmitClicked()
        else -> onReviewClicked()
    }

    private fun onReviewClicked() {
        fragment.scrollToProperReview(200L, true)
        fragment.detailsBinding!!.properReviewExpandableContainer.setExpanded(true)
    }

    private fun onSubmitClicked() {
        val text = fragment.detailsBinding!!.edtCommentText.text.toString()
        // On blank text the wrapper keeps its earlier comment, and that earlier value is not sent.
        if (!StringReplacer.isBlankText(text)) {
            fragment.commentWrapper!!.comment = text
            (fragment.requireActivity() as MainActivity).showLoading()
            // launchWhenCreated holds submitComment back until the fragment's lifecycle is at
            // least CREATED.
            fragment.lifecycleScope.launchWhenCreated {
                fragment.submitComment()
            }
        } else {
            MessageHelper.showMessage(fragment.requireActivity(), fragment.resources.getString(R.string.not_empty_comment_warning))
            MessageHelper.reset()
        }
        // The submit attempt is logged whether or not the comment was sent
        val commentType = if (fragment.commentWrapper!!.isAudioBookComment) "Audio" else "Text"
        val commentId = fragment.commentWrapper!!.id
        // The current account is read even when no event logger is set.
        val accountId = fragment.accountProvider.currentAccount().id
        val logger = AnalyticsHolder.eventLogger
        if (logger != null) {
            val bundle = AnalyticsBundles.commentBundle(commentId, accountId, commentType)
            // The flag is always false for this event, whoever wrote the comment.
            bundle.putBoolean("is_user_owned", false)
            logger.logEvent(bundle, "bd_submit_review")
        }
    }

    private fun onAudioBookClicked() {
        fragment.checkEmptyComment()
    }
}
