package unnamed;

import ir.zennetro.mybook.fragments.AddEmailConfirmationFragment;

/**
 * AddEmailConfirmationFragment's hold on the retry clock: while it runs the retry label counts
 * down (hintText with the seconds left) and retry stays locked; when it runs out the label goes
 * back to retryText and retry opens unless a request is under way.
 */
public final class AddEmailConfirmationListener implements RequestManager.RequestListener {
    private final AddEmailConfirmationFragment fragment;

    public AddEmailConfirmationListener(AddEmailConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTick(int secondsLeft) {
        if (fragment.txtRetryConfirmationText == null || fragment.btnRetryConfirm == null) {
            return;
        }
        fragment.txtRetryConfirmationText.setText(String.format(AddEmailConfirmationFragment.getHintText(fragment),
                PersianDigits.convertAllNumbersToPersian(String.valueOf(secondsLeft))));
        fragment.btnRetryConfirm.setEnabled(false);
        fragment.txtRetryConfirmationText.setEnabled(false);
    }

    @Override
    public void onFinish() {
        if (fragment.txtRetryConfirmationText == null || fragment.btnRetryConfirm == null) {
            return;
        }
        boolean inProgress = AddEmailConfirmationFragment.isInProgress(fragment);
        fragment.txtRetryConfirmationText.setText(AddEmailConfirmationFragment.getRetryText(fragment));
        fragment.btnRetryConfirm.setEnabled(!inProgress);
        fragment.txtRetryConfirmationText.setEnabled(!inProgress);
    }
}
