/*
 * Click handler for a submitted-comment row, whose action is chosen by a type fixed at
 * construction. Type 0 forwards to the menu listener, 1 shows a delete confirmation, 2 opens the
 * comment's book in MainActivity, 3 forwards to the menu listener and logs the click, and any
 * other value starts an edit. Every action reads its data from the shared view holder at click
 * time. For type 2, 3 and the default, the holder's comment must therefore be set, or checkNotNull
 * throws.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import ir.zennetro.mybook.core.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CommentClickListener implements View.OnClickListener {
    public final int type;
    public final CommentSubmittedViewHolder holder;

    public CommentClickListener(CommentSubmittedViewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        CommentSubmittedViewHolder holder = this.holder;
        switch(type) {
            case 0: {
                CommentMenuListener menuListener = holder.menuListener;
                if (menuListener != null) {
                    // Passes the holder's absolute adapter position at click time, which is
                    // RecyclerView's NO_POSITION (-1) if the row is no longer bound.
                    menuListener.onMenuClick(holder.getAbsoluteAdapterPosition(), view);
                }
                return;
            }
            case 1: {
                int dialogMode = ConfirmationDialog.defaultMode;
                String message = holder.binding.getRoot().getContext().getString(2131951899);
                // The confirm listener gets the holder, so the delete acts on the clicked row. The
                // dialog is shown on the host fragment's parent manager under a fixed tag.
                ConfirmationDialogFactory.newInstance(message, new DeleteCommentConfirmListener(holder, 0))
                        .show(holder.getHostFragment().getParentFragmentManager(), "DeleteCommentDialogTag");
                return;
            }
            case 2: {
                // When the row's context does not lead to MainActivity, the book is not opened but
                // the open event is still logged below.
                MainActivity activity = CommentSubmittedViewHolder.findMainActivity(holder.binding.getRoot().getContext());
                if (activity != null) {
                    SubmittedComment comment = holder.comment;
                    Intrinsics.checkNotNull(comment);
                    activity.openBook(comment.bookId, null, 0);
                }
                // getCurrentUser is dereferenced directly, so this branch requires a current user
                // object.
                int userId = holder.accountManager.userSession.getCurrentUser().id;
                SubmittedComment comment = holder.comment;
                Intrinsics.checkNotNull(comment);
                Utils.logBookOpen(userId, comment.bookId, "where_submitted_comments");
                return;
            }
            case 3: {
                CommentMenuListener menuListener = holder.menuListener;
                if (menuListener != null) {
                    menuListener.onMenuClick(holder.getAbsoluteAdapterPosition(), view);
                }
                int userId = holder.accountManager.userSession.getCurrentUser().id;
                SubmittedComment comment = holder.comment;
                Intrinsics.checkNotNull(comment);
                Utils.logCommentMenuClick(userId, comment.bookId);
                return;
            }
            default: {
                SubmittedComment comment = holder.comment;
                Intrinsics.checkNotNull(comment);
                Integer position = holder.getAbsoluteAdapterPosition();
                // The edit callback runs before logging, and the comment is read again afterwards,
                // so the logged book id is whatever the holder holds after the callback.
                holder.onEditClick.invoke(comment, position);
                int userId = holder.accountManager.userSession.getCurrentUser().id;
                SubmittedComment editedComment = holder.comment;
                Intrinsics.checkNotNull(editedComment);
                int bookId = editedComment.bookId;
                AnalyticsLogger logger = Utils.analyticsLogger;
                // Logging is skipped when no analytics logger has been set.
                if (logger != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("user_id", userId);
                    bundle.putInt("book_id", bookId);
                    logger.logEvent(bundle, "submittedComments_editComment");
                }
                return;
            }
        }
    }
}
