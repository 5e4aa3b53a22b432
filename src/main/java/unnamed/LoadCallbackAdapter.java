/*
 * Adapts a CompletionCallback to one of two targets chosen by kind. Kind 0 forwards success to the
 * fragment's setReadState with flag and a Runnable and ignores failure. Any other kind forwards
 * success to MainActivity.startSubscription with flag and a SubscriptionCallback. On failure it
 * calls onFinish on that callback. target and callback must have the types that kind implies, or
 * the casts throw.
 */
package unnamed;

import ir.zennetro.mybook.MainActivity;
import ir.zennetro.mybook.dialogfragments.LibraryBookBottomSheetDialogFragment;

public final class LoadCallbackAdapter implements CompletionCallback {

    public final int kind;
    public final Object target;
    public final Object callback;
    public final boolean flag;

    public LoadCallbackAdapter(int kind, Object target, boolean flag, Object callback) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        switch (kind) {
            case 0 -> {
                final Runnable onSuccess = (Runnable) callback;
                ((LibraryBookBottomSheetDialogFragment) target).setReadState(flag, onSuccess);
            }
            default -> {
                final SubscriptionCallback requestCallbackWrapper = (SubscriptionCallback) callback;
                ((MainActivity) target).startSubscription(flag, requestCallbackWrapper);
            }
        }
    }

    @Override
    public void onFailure() {
        switch (kind) {
            case 0 -> {
            }
            default -> {
                final SubscriptionCallback subscriptionCallback = (SubscriptionCallback) callback;
                // A null callback is tolerated on failure only; onSuccess passes it on unchecked.
                if (subscriptionCallback != null)
                    subscriptionCallback.onFinish();
            }
        }
    }
}
