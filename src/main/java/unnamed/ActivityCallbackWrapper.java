/*
 * Reports the outcome of an operation started from a list item back to the screen that hosts it.
 * Both callbacks close the loading dialog on the hosting activity and, for a non-empty message,
 * queue an error or success message through DialogManager and commit it. The holder is reached
 * through listener.owner, so that owner must be a CommentItemHolder whose context is a
 * MainActivity that is also an MservicesActivity. Only the error path then runs the holder's
 * onBound runnable.
 */
package unnamed;

import ir.zennetro.mybook.core.MainActivity;
import ir.privazo.generics.base.MservicesActivity;

public final class ActivityCallbackWrapper implements ResultCallback {
    public final int variant;
    public final DialogActionListener listener;

    public ActivityCallbackWrapper(DialogActionListener listener, int variant) {
        this.variant = variant;
        this.listener = listener;
    }

    @Override
    public final void onError(String message) {
        // The variant picks a branch, but case 0 and default do the same work, so every value
        // behaves alike.
        switch (this.variant) {
            case 0:
                ((MainActivity) ((CommentItemHolder) this.listener.owner).context).dismissLoadingDialog();
                // A null or empty message skips the dialog, so only the loading dialog is
                // dismissed.
                if (!AppUtils.isNullOrEmpty(message)) {
                    DialogManager.messages.showError((MservicesActivity) ((CommentItemHolder) this.listener.owner).context, message);
                    DialogManager.commit();
                }
                // onBound runs only after the error message is queued; a null runnable is skipped.
                Runnable runnable = ((CommentItemHolder) this.listener.owner).onBound;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            default:
                ((MainActivity) ((CommentItemHolder) this.listener.owner).context).dismissLoadingDialog();
                if (!AppUtils.isNullOrEmpty(message)) {
                    DialogManager.messages.showError((MservicesActivity) ((CommentItemHolder) this.listener.owner).context, message);
                    DialogManager.commit();
                }
                Runnable onBound = ((CommentItemHolder) this.listener.owner).onBound;
                if (onBound != null) {
                    onBound.run();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSuccess(String message) {
        switch (this.variant) {
            case 0:
                ((MainActivity) ((CommentItemHolder) this.listener.owner).context).dismissLoadingDialog();
                // Unlike onError, the success path never runs onBound.
                if (!AppUtils.isNullOrEmpty(message)) {
                    DialogManager.messages.showSuccess((MservicesActivity) ((CommentItemHolder) this.listener.owner).context, message);
                    DialogManager.commit();
                    return;
                }
                return;
            default:
                ((MainActivity) ((CommentItemHolder) this.listener.owner).context).dismissLoadingDialog();
                if (!AppUtils.isNullOrEmpty(message)) {
                    DialogManager.messages.showSuccess((MservicesActivity) ((CommentItemHolder) this.listener.owner).context, message);
                    DialogManager.commit();
                    return;
                }
                return;
        }
    }
}
