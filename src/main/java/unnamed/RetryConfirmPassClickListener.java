package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.ForgotPassConfirmationFragment;

/** ForgotPassConfirmationFragment's retry button (bound by its ViewInjector): asks for a new code. */
public final class RetryConfirmPassClickListener implements View.OnClickListener {
    private final ForgotPassConfirmationFragment target;

    public RetryConfirmPassClickListener(ForgotPassConfirmationFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.sendRetryConfirmPassListener();
    }
}
