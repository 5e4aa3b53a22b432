package unnamed;

import ir.zennetro.mybook.dialogfragments.AddPhoneDialogFragment;

/**
 * AddPhoneDialogFragment's answer of a code sent to a number: mode 1 the first code (the code step
 * slides in), mode 0 a code asked for again. Either way the wait before the next one starts anew.
 */
public final class PhoneRequestCallback implements Displayable {
    public final AddPhoneDialogFragment fragment;
    public final int mode;

    public PhoneRequestCallback(AddPhoneDialogFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onSuccess(String message) {
        if (fragment.getActivity() == null || !fragment.isAdded()) {
            return;
        }
        AddPhoneDialogFragment.dispatchFinishProgress(fragment);
        OtpCountdown.getInstance().reset();
        if (mode == 1) {
            AddPhoneDialogFragment.dispatchShowOtpAnim(fragment);
        } else {
            AddPhoneDialogFragment.dispatchAddPhoneSuccess(fragment, message);
        }
    }

    @Override
    public void onError(String message) {
        if (fragment.getActivity() == null || !fragment.isAdded()) {
            return;
        }
        AddPhoneDialogFragment.dispatchFinishProgress(fragment);
        AddPhoneDialogFragment.dispatchAddPhoneFail(fragment, message);
    }
}
