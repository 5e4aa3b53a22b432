package unnamed;

import android.content.Context;

import ir.zennetro.mybook.dialogfragments.AddPhoneDialogFragment;

/**
 * A result callback (Displayable) of a row or screen of the app; kind says what value is.
 * Kind 13: the ReviewViewHolder whose rating was sent: the server's message is shown and the row
 * redrawn from its review.
 * Kind 12: BigCoverDialogFragment's close animation ended (run): the dialog closes.
 * Kind 6: AddPhoneDialogFragment's keyboard watcher: once the keyboard went away, the next focus
 * on a field brings it up again.
 */
public final class ActivityCallbackHolder implements Displayable, GlobalLayoutListener.KeyboardCallback, Runnable {
    public final Object value;
    public final int kind;

    public ActivityCallbackHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onSuccess(String message) {
        if (kind == 13) {
            ReviewViewHolder holder = (ReviewViewHolder) value;
            ErrorDialogs.showSuccess((Context) holder.host, message);
            ReviewViewHolder.bindReview(holder);
        }
    }

    @Override
    public void onError(String message) {
        if (kind == 13) {
            ReviewViewHolder holder = (ReviewViewHolder) value;
            ErrorDialogs.showError((Context) holder.host, message);
        }
    }

    @Override
    public void run() {
        if (kind == 17) {
            // Kind 17: CheckInFragment's location settings are satisfied: the location is asked for again.
            ir.zennetro.mybook.fragments.checkin.CheckInFragment.runCheckInAction((ir.zennetro.mybook.fragments.checkin.CheckInFragment) value, 5);
        }
        if (kind == 12) {
            ir.privazo.generics.base.BigCoverDialogFragment.onCloseAnimationEnd((ir.privazo.generics.base.BigCoverDialogFragment) value);
        }
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean visible) {
        if (kind == 6 && !visible) {
            AddPhoneDialogFragment.resetShowKeyboard((AddPhoneDialogFragment) value);
        }
    }
}
