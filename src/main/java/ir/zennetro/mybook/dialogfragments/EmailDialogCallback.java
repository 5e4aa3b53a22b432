package ir.zennetro.mybook.dialogfragments;

import android.text.TextUtils;

import unnamed.Displayable;
import unnamed.ToastHelper;

/**
 * Shows the server's answer of an account request made for AddEmailDialogFragment (the older request style of
 * ApiRepository; the sheet itself now goes through ProfileEditor).
 */
public final class EmailDialogCallback implements Displayable {
    public final int mode;
    public final AddEmailDialogFragment fragment;

    public EmailDialogCallback(AddEmailDialogFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onSuccess(String response) {
        show(response);
    }

    @Override
    public void onError(String message) {
        show(message);
    }

    private void show(String text) {
        if (fragment.isAdded() && !TextUtils.isEmpty(text)) {
            ToastHelper.INSTANCE.show(fragment.requireContext(), text);
        }
    }
}
