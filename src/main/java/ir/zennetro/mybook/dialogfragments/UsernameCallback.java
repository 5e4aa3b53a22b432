package ir.zennetro.mybook.dialogfragments;

import android.text.TextUtils;

import unnamed.Presenter;
import unnamed.ToastHelper;

/**
 * Shows the answer of a username request in the older request style of ApiRepository (the sheet
 * itself now goes through ProfileEditor).
 */
public final class UsernameCallback extends Presenter {
    public final ChangeUsernameDialogFragment fragment;

    public UsernameCallback(ChangeUsernameDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String message) {
        if (fragment.isAdded() && !TextUtils.isEmpty(message)) {
            ToastHelper.INSTANCE.showError(fragment.requireContext(), message);
        }
    }
}
