package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.SignUpConfirmationFragment;

/** SignUpConfirmationFragment's resend button: sends the sign-up again (bound by its ViewInjector). */
public final class RetryConfirmClickListener implements View.OnClickListener {
    private final SignUpConfirmationFragment target;

    public RetryConfirmClickListener(SignUpConfirmationFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.retryConfirmListener();
    }
}
