package unnamed;

import ir.zennetro.mybook.fragments.ForgotPassConfirmationFragment;

/**
 * ForgotPassConfirmationFragment's hold on the retry clock: while it runs retry stays locked and
 * its label shows the seconds left; when it runs out the label goes back to retryText and retry
 * opens unless a request is under way.
 */
public final class ConfirmationRequestListener implements RequestManager.RequestListener {
    private final ForgotPassConfirmationFragment fragment;

    public ConfirmationRequestListener(ForgotPassConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTick(int secondsLeft) {
        if (fragment.btnRetryConfirm == null || fragment.btnRetryConfirmText == null) {
            return;
        }
        fragment.btnRetryConfirm.setEnabled(false);
        fragment.btnRetryConfirmText.setEnabled(false);
        fragment.btnRetryConfirmText.setText(PersianDigits.convertAllNumbersToPersian(String.valueOf(secondsLeft)));
    }

    @Override
    public void onFinish() {
        if (fragment.btnRetryConfirm == null || fragment.btnRetryConfirmText == null) {
            return;
        }
        fragment.btnRetryConfirmText.setText(fragment.retryText);
        fragment.btnRetryConfirm.setEnabled(!fragment.inProgress);
        fragment.btnRetryConfirmText.setEnabled(!fragment.inProgress);
    }
}
