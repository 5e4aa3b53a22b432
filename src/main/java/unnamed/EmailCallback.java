package unnamed;

import android.app.Dialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import ir.zennetro.mybook.dialogfragments.AddEmailDialogFragment;

/**
 * AddEmailDialogFragment's answer of a new code asked for again (the retry label), and its
 * keyboard watcher: the sheet opens fully while the keyboard is up, so the fields stay in sight.
 */
public final class EmailCallback implements Displayable, GlobalLayoutListener.KeyboardCallback {
    public final AddEmailDialogFragment fragment;

    public EmailCallback(AddEmailDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message) {
        if (fragment.getActivity() != null && fragment.isAdded()) {
            AddEmailDialogFragment.runFinishProgress(fragment);
            // A new code went out: the wait before the next one starts again.
            OtpCountdown.getInstance().reset();
            if (!AppHelper.isNullOrEmpty(message)) {
                ToastHelper.INSTANCE.showSuccess(fragment.getActivity(), message);
            }
        }
    }

    @Override
    public void onError(String message) {
        if (fragment.getActivity() != null && fragment.isAdded()) {
            AddEmailDialogFragment.runFinishProgress(fragment);
            AddEmailDialogFragment.showFail(fragment, message);
        }
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean visible) {
        Dialog dialog = fragment.getDialog();
        if (visible && dialog instanceof BottomSheetDialog) {
            ((BottomSheetDialog) dialog).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
