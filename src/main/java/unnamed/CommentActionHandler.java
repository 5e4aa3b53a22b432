package unnamed;

import ir.zennetro.mybook.fragments.QuoteCommentsAdapter;

/**
 * The update hook of a comment row (CommentViewHolder.bind's onUpdate): kind 21 redraws the quote
 * comments list after a comment changed. viewHolder is the row's holder where a caller sets it.
 */
public final class CommentActionHandler implements Runnable {
    public final int kind;
    public final Object target;
    public final Object data;
    public Object viewHolder;

    public CommentActionHandler(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void run() {
        if (kind == 21) {
            ((QuoteCommentsAdapter) target).notifyDataSetChanged();
        }
    }
}
