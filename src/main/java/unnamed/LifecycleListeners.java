package unnamed;

/**
 * The answer to taking a comment's vote back (CommentViewHolder.toggleLike changes the comment at
 * once and sends the change): on success the comment is unlocked for the next vote; on failure
 * the vote it had before comes back, counts included, the cell redraws and the comment is
 * unlocked.
 */
public final class LifecycleListeners implements Dismissable {
    public final CommentViewHolder holder;
    public final boolean wasLiked;
    public final boolean wasDisliked;

    public LifecycleListeners(CommentViewHolder holder, boolean wasLiked, boolean wasDisliked) {
        this.holder = holder;
        this.wasLiked = wasLiked;
        this.wasDisliked = wasDisliked;
    }

    @Override
    public void onSuccess(String message) {
        holder.comment.isLocked = false;
    }

    @Override
    public void onFailure(String message) {
        Callback4 comment = holder.comment;
        if (wasLiked && !comment.isLiked) {
            comment.isLiked = true;
            comment.likeCount++;
        }
        if (wasDisliked && !comment.isDisliked) {
            comment.isDisliked = true;
            comment.dislikeCount++;
        }
        comment.isLocked = false;
        holder.updateCounts();
    }
}
