/*
 * Reports the outcome of add-phone requests back to AddPhoneDialogFragment. On success both modes
 * show a non-empty message, post UserAccountUpdatedEvent on the fragment's event bus and dismiss
 * the dialog; on failure both pass the message to dispatchAddPhoneFail. Each path first checks
 * that the fragment is still attached and returns without touching any view when it is not.
 */
package ir.zennetro.mybook.dialogfragments;

import unnamed.AppHelper;
import unnamed.OtpCountdown;
import unnamed.Displayable;
import unnamed.ToastHelper;
import unnamed.UserAccountUpdatedEvent;

/**
 * Handles results of the add-phone requests. Mode 0 stops the submit button's loading state. Any
 * other mode uses dispatchFinishProgress and also resets the shared countdown on failure.
 */
public final class PhoneDialogCallback implements Displayable {
    @Override
    public final void onSuccess(String response) {
        switch (this.mode) {
            case 0:
                AddPhoneDialogFragment addPhoneDialogFragment = this.fragment;
                // Mode 0 checks only isAdded, while the other mode also requires a non-null
                // activity.
                if (addPhoneDialogFragment.isAdded()) {
                    if (!AppHelper.isNullOrEmpty(response)) {
                        ToastHelper.INSTANCE.show(addPhoneDialogFragment.getActivity(), response);
                    }
                    addPhoneDialogFragment.layoutBinding.yesButton.showContent();
                    addPhoneDialogFragment.eventFlowBus.postEvent(new UserAccountUpdatedEvent());
                    addPhoneDialogFragment.dismissAllowingStateLoss();
                } else {
                    return;
                }
                break;
            default:
                AddPhoneDialogFragment addPhoneDialogFragment2 = this.fragment;
                if (addPhoneDialogFragment2.getActivity() == null || !addPhoneDialogFragment2.isAdded()) {
                    return;
                }
                // Progress ends whether or not a message follows, because this call sits outside
                // the message check.
                AddPhoneDialogFragment.dispatchFinishProgress(addPhoneDialogFragment2);
                if (!AppHelper.isNullOrEmpty(response)) {
                    ToastHelper.INSTANCE.show(addPhoneDialogFragment2.getActivity(), response);
                }
                addPhoneDialogFragment2.eventFlowBus.postEvent(new UserAccountUpdatedEvent());
                // dismissAllowingStateLoss closes the dialog without throwing if the host's state
                // has already been saved.
                addPhoneDialogFragment2.dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public final void onError(String response) {
        switch (this.mode) {
            case 0:
                AddPhoneDialogFragment addPhoneDialogFragment = this.fragment;
                if (addPhoneDialogFragment.isAdded()) {
                    // Unlike onSuccess, the message is passed on even when null or empty.
                    AddPhoneDialogFragment.dispatchAddPhoneFail(addPhoneDialogFragment, response);
                    addPhoneDialogFragment.layoutBinding.yesButton.showContent();
                    return;
                } else {
                    return;
                }
            default:
                AddPhoneDialogFragment addPhoneDialogFragment2 = this.fragment;
                if (addPhoneDialogFragment2.getActivity() == null || !addPhoneDialogFragment2.isAdded()) {
                    return;
                }
                AddPhoneDialogFragment.dispatchFinishProgress(addPhoneDialogFragment2);
                AddPhoneDialogFragment.dispatchAddPhoneFail(addPhoneDialogFragment2, response);
                OtpCountdown otpInstance = OtpCountdown.getInstance();
                // The countdown is reached through OtpCountdown's singleton, so whichever timer it
                // holds is ended; when it holds none, nothing is reset.
                if (otpInstance.timer != null) {
                    otpInstance.timer.cancel();
                    // onFinish is called by hand after cancel so the finish handling runs now, not
                    // when the time would have run out.
                    otpInstance.timer.onFinish();
                    return;
                }
                return;
        }
    }

    public final AddPhoneDialogFragment fragment;
    public final int mode;

    public PhoneDialogCallback(AddPhoneDialogFragment addPhoneDialogFragment, int i) {
        this.mode = i;
        this.fragment = addPhoneDialogFragment;
    }
}
