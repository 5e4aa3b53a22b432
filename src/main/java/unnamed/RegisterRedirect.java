package unnamed;

/**
 * What a comment row asked for before the user had to sign in (CommentViewHolder hands it to
 * startRegisterBottomSheetActivity): once the login succeeds the row carries the action on —
 * 0 reply, 1 delete (with its confirmation), 2 like, 3 dislike. Closing the sheet without a login
 * drops the action.
 */
public final class RegisterRedirect extends RegisterBottomSheetRequest {
    public final CommentViewHolder holder;
    public final int action;

    public RegisterRedirect(CommentViewHolder holder, int action) {
        this.holder = holder;
        this.action = action;
    }

    @Override
    public void onSuccess() {
        switch (action) {
            case 0:
                holder.reply();
                return;
            case 1:
                holder.showDeleteConfirm();
                return;
            case 2:
                holder.like();
                return;
            default:
                holder.dislike();
        }
    }
}
