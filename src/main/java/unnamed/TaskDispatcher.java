/*
 * Runs one of several follow-up actions when a completion callback reports success. The action is
 * chosen by kind and applied to target and attachment, cast to the types that kind expects;
 * onComplete does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import ir.zennetro.mybook.core.MainActivity;
import ir.privazo.dataprovider.data.BookWrapper;

public final class TaskDispatcher implements CompletionListener {
    public final int kind;
    public final Object target;
    public final Object attachment;

    public TaskDispatcher(int kind, Object target, Object attachment) {
        this.kind = kind;
        this.target = target;
        this.attachment = attachment;
    }

    @Override // unnamed.CompletionListener
    public final void onSuccess() {
        // Kind 0 uses only the attachment, clicking it as a Button. Kind 1 shares the attached
        // book through a MainActivity target, and kind 3 passes the view to an audiobook details
        // holder. Every other kind falls through to the gift click on a book details holder, so a
        // wrong pairing of kind and objects throws ClassCastException.
        int i = this.kind;
        Object target = this.target;
        Object attachment = this.attachment;
        switch (i) {
            case 0:
                ((Button) attachment).callOnClick();
                return;
            case 1:
                ((MainActivity) target).shareBook((BookWrapper) attachment);
                return;
            // case 2 (BookPageController.onLikeClicked) was cut: that class is in no version in the tree and nothing makes kind 2.
            case 3:
                ((AudioBookDetailsTopViewHolder) target).handleClick((View) attachment);
                return;
            default:
                ((BookDetailsTopCellViewHolder) target).onGiftClick((View) attachment);
                return;
        }
    }

    @Override // unnamed.CompletionListener
    public final void onComplete() {
    }
}
