/*
 * Hands the fragment view model's commentsFlow to collectUpdates with an
 * UnsubmittedCommentsHandler built on that fragment.
 */
package unnamed

import ir.zennetro.mybook.comments.fragments.UnsubmittedCommentListFragment

class UnsubmittedCommentsCollector(private val fragment: UnsubmittedCommentListFragment) {

    suspend fun collect() {
        collectUpdates(fragment.viewModel.commentsFlow, UnsubmittedCommentsHandler(fragment, null))
    }

}
