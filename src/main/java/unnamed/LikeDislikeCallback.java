/*
 * Updates a comment item once a like or dislike operation reports back. On success it sets the
 * flag and bumps the count for whichever of liked or disliked was requested, redraws through
 * refreshLikeViews and shows any non-empty message; on error it only clears isLocked.
 */
package unnamed;

import ir.privazo.generics.base.MservicesActivity;

/**
 * Callback for handling success or failure of like/dislike operations.
 */
public final class LikeDislikeCallback implements ResultCallback {

    public final CommentItemHolder owner;
    public final boolean liked;
    public final boolean disliked;

    public LikeDislikeCallback(CommentItemHolder owner, boolean liked, boolean disliked) {
        this.owner = owner;
        this.liked = liked;
        this.disliked = disliked;
    }

    @Override
    public final void onSuccess(String message) {
        if (this.liked) {
            owner.item.isLiked = true;
            owner.item.likeCount = Integer.valueOf(owner.item.likeCount + 1);
        }
        if (this.disliked) {
            owner.item.isDisliked = true;
            owner.item.dislikeCount = Integer.valueOf(owner.item.dislikeCount + 1);
        }
        owner.refreshLikeViews();
        if (!AppUtils.isNullOrEmpty(message)) {
            DialogManager dialogManager = DialogManager.INSTANCE;
            // The holder's context is cast to MservicesActivity, so the holder must be hosted in
            // one or a ClassCastException follows.
            dialogManager.showMessage((MservicesActivity) owner.context, message);
            DialogManager.dismiss();
        }
    }

    @Override
    public final void onError(String error) {
        owner.item.isLocked = false;
    }
}
