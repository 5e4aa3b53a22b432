/*
 * Collects the comment flow for the fragment's commentWrapper, which must be non-null, into an
 * EventCollector.
 */
package unnamed

import ir.zennetro.mybook.comments.fragments.CommentTextDetailsFragment

suspend fun CommentTextDetailsFragment.collectComment() {
	commentTextDetailsViewModel.commentFlow(commentWrapper!!).collect(EventCollector(this, 2))
}
