/*
 * Fetches the comments for the owner's submitted comment, which must be non-null, and collects
 * them into EventCollector(owner, 3).
 */
package unnamed

class CommentListCollector(
    private val owner : CommentSubmittedViewHolder

) {
    suspend fun run (){
        val viewModel = owner.viewModel
        viewModel.fetchComments(
            commentId = owner.getSubmittedComment()!!.id
        ).collect(EventCollector(owner,3))

    }
}
