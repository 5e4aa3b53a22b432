/*
 * Relays a completion callback to one of four actions on a comment item holder, picked by the kind
 * code fixed at construction. Only onSuccess acts; onComplete does nothing.
 */
package unnamed;

public final class ActionCallback implements CompletionListener {
    public final CommentItemHolder target;
    public final int kind;

    public ActionCallback(CommentItemHolder target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSuccess() {
        int ordinal = this.kind;
        CommentItemHolder commentItemHolder = this.target;
        // Kind 0 opens the book page, 1 shows the delete dialog and 2 toggles like. Any other
        // value, negatives included, toggles dislike.
        switch (ordinal) {
            case 0: {
                commentItemHolder.openBookPage();
                return;
            }
            case 1: {
                commentItemHolder.showDeleteDialog();
                return;
            }
            case 2: {
                commentItemHolder.toggleLikeAction();
                return;
            }
            default: {
                commentItemHolder.toggleDislike();
                return;
            }
        }
    }
}
