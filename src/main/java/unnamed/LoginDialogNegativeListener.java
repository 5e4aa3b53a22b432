package unnamed;

import android.content.DialogInterface;

import ir.zennetro.mybook.fragments.SendCommentFragment;

/**
 * Cancelling the nickname dialog of the older comment screen: a review needs a nickname, so the
 * screen closes.
 */
public final class LoginDialogNegativeListener implements DialogInterface.OnCancelListener {
    private final SendCommentFragment fragment;

    public LoginDialogNegativeListener(SendCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (fragment.activity != null) {
            fragment.activity.onBackPressed();
        }
    }
}
