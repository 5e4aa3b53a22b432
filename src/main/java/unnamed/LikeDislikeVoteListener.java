/*
 * Result callback for a like (kind 0) or dislike (any other kind) on the comment held by a
 * CommentViewHolder. Success only clears the comment's isLocked flag. Failure also clears it,
 * clears the flag for that vote and decrements its count, then calls updateCounts on the holder;
 * only the dislike kind shows the failure message in a dialog.
 */
package unnamed;

import ir.privazo.generics.base.MservicesActivity;

public final class LikeDislikeVoteListener implements Dismissable {
    public final int kind;
    public final CommentViewHolder owner;
    public final boolean switchOpposite;

    public LikeDislikeVoteListener(CommentViewHolder owner, boolean switchOpposite, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.switchOpposite = switchOpposite;
    }

    @Override
    public final void onFailure(String str) {
        switch (this.kind) {
            case 0:
                CommentViewHolder commentViewHolder = this.owner;
                Callback4 callback4 = commentViewHolder.comment;
                callback4.isLocked = false;
                callback4.isLiked = false;
                callback4.likeCount--;
                // With switchOpposite the opposite vote is set as well: likeCount 5 and
                // dislikeCount 3 become 4 and 4, with isDisliked set.
                if (this.switchOpposite) {
                    callback4.isDisliked = true;
                    callback4.dislikeCount++;
                }
                commentViewHolder.updateCounts();
                return;
            default:
                CommentViewHolder commentViewHolder2 = this.owner;
                Callback4 callback42 = commentViewHolder2.comment;
                callback42.isLocked = false;
                callback42.isDisliked = false;
                callback42.dislikeCount--;
                if (this.switchOpposite) {
                    callback42.isLiked = true;
                    callback42.likeCount++;
                }
                commentViewHolder2.updateCounts();
                // A null or empty message shows no dialog; the holder's context must be a
                // MservicesActivity or the cast throws.
                if (!TextUtils2.isNullOrEmpty(str)) {
                    ErrorDialogs.INSTANCE.show((MservicesActivity)commentViewHolder2.context, str);
                }
        }
    }

    @Override
    public final void onSuccess(String str) {
        switch (this.kind) {
            case 0:
                this.owner.comment.isLocked = false;
                return;
            default:
                this.owner.comment.isLocked = false;
        }
    }
}
