package unnamed;

import ir.zennetro.mybook.fragments.AddPhoneConfirmationFragment;

/**
 * AddPhoneConfirmationFragment's hold on the retry clock: while it runs the retry label counts
 * down (hintText with the seconds left) and retry stays locked; when it runs out the label goes
 * back to retryText and retry opens unless a request is under way.
 */
public final class AddPhoneConfirmationListener implements RequestManager.RequestListener {
    private final AddPhoneConfirmationFragment fragment;

    public AddPhoneConfirmationListener(AddPhoneConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTick(int secondsLeft) {
        if (fragment.txtRetryConfirmationText == null || fragment.btnRetryConfirm == null) {
            return;
        }
        fragment.txtRetryConfirmationText.setText(String.format(AddPhoneConfirmationFragment.getHintText(fragment),
                PersianDigits.convertAllNumbersToPersian(String.valueOf(secondsLeft))));
        fragment.btnRetryConfirm.setEnabled(false);
        fragment.txtRetryConfirmationText.setEnabled(false);
    }

    @Override
    public void onFinish() {
        if (fragment.txtRetryConfirmationText == null || fragment.btnRetryConfirm == null) {
            return;
        }
        boolean inProgress = AddPhoneConfirmationFragment.isInProgress(fragment);
        fragment.txtRetryConfirmationText.setText(AddPhoneConfirmationFragment.getRetryText(fragment));
        fragment.btnRetryConfirm.setEnabled(!inProgress);
        fragment.txtRetryConfirmationText.setEnabled(!inProgress);
    }
}
